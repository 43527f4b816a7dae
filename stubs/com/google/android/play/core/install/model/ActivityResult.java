// Stand-in for Google Play Core (not the real library): update flow result codes.
package com.google.android.play.core.install.model;

public @interface ActivityResult {
    int RESULT_IN_APP_UPDATE_FAILED = 1;
}

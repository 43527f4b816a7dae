// Stand-in for Google Play Core (not the real library): install states.
package com.google.android.play.core.install.model;

public @interface InstallStatus {
    int INSTALLED = 4;
    int DOWNLOADED = 11;
}

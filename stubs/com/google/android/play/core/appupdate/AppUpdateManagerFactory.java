// Stand-in for Google Play Core (not the real library): makes the update manager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    /** create */
    public static AppUpdateManager a(Context context) {
        return new StandInAppUpdateManager();
    }
}

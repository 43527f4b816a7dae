// Stand-in for Google Play Core (not the real library): makes the update manager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new StandInAppUpdateManager();
    }
}

// Stand-in for Google Play Core (not the real library): in-app updates.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

public interface AppUpdateManager {
    /** registerListener */
    void c(InstallStateUpdatedListener listener);

    /** unregisterListener */
    void d(InstallStateUpdatedListener listener);

    /** getAppUpdateInfo */
    Task<AppUpdateInfo> b();

    /** completeUpdate */
    Task<Void> a();

    /** startUpdateFlowForResult: true when the update flow was started. */
    boolean e(AppUpdateInfo appUpdateInfo, int updateType, Activity activity, int requestCode);
}

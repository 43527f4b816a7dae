// Stand-in for Google Play Core (not the real library): an update manager that always answers "no
// update available", so no update flow ever starts. reportInstallState is a stand-in hook (no such
// method in Play Core) for tests to play an install state to the listeners.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class StandInAppUpdateManager implements AppUpdateManager {
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    StandInAppUpdateManager() {
    }

    @Override
    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<AppUpdateInfo>(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE)) {
        };
    }

    /** Installing a downloaded update ends with INSTALLED. */
    @Override
    public Task<Void> completeUpdate() {
        reportInstallState(new InstallState(InstallStatus.INSTALLED));
        return new Task<Void>(null) {
        };
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int updateType, Activity activity, int requestCode) {
        // No update is ever available, so there is no flow to start.
        return false;
    }

    /** Stand-in hook: tells every registered listener the given install state. */
    public void reportInstallState(InstallState state) {
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }
}

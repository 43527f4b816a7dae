package listeners;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.solvero.skincraft.ui.old.MainActivityOld;

/**
 * Outcome of the home screen's Play requests: a failed review request is logged; an available
 * update starts the flexible update flow, whose result comes back with request code 17326.
 */
public class TaskListener implements OnFailureListener, OnCompleteListener<AppUpdateInfo> {

    private final MainActivityOld activity;

    public TaskListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("ReviewRequest", "failed: " + e);
    }

    @Override
    public void onComplete(Task<AppUpdateInfo> task) {
        if (!task.isSuccessful()) {
            return;
        }
        AppUpdateInfo info = task.getResult();
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 17326);
        }
    }
}

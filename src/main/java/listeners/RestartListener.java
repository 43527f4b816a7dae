package listeners;

import android.view.View;

import com.solvero.skincraft.ui.old.MainActivityOld;

/**
 * RESTART action of the update snackbar: installs the downloaded update.
 */
public class RestartListener implements View.OnClickListener {

    private final MainActivityOld activity;

    public RestartListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.appUpdateManager.completeUpdate();
    }
}

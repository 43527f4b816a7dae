package listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.solvero.skincraft.ui.old.MainActivityOld;

/**
 * "Reload" of the home screen's Bad Connection dialog: starts the home screen again, which checks
 * the connection anew.
 */
public class ReloadListener implements DialogInterface.OnClickListener {

    private final MainActivityOld activity;

    public ReloadListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, MainActivityOld.class));
        activity.finish();
    }
}

package callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.solvero.skincraft.ui.SplashActivity;

/**
 * "Reload" of the splash's Bad Connection dialog: starts the splash again, which checks the
 * connection anew.
 */
public class ReloadClickListener implements DialogInterface.OnClickListener {

    private final SplashActivity activity;

    public ReloadClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}

package callbacks;

import android.content.DialogInterface;

import com.solvero.skincraft.ui.SplashActivity;

/**
 * "Close" of the splash's Bad Connection dialog: closes the app.
 */
public class CloseClickListener implements DialogInterface.OnClickListener {

    private final SplashActivity activity;

    public CloseClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}

package listeners;

import android.content.DialogInterface;

import com.solvero.skincraft.ui.old.MainActivityOld;

/**
 * "Yes" of the Exit App dialog: leaves the app.
 */
public class ExitListener implements DialogInterface.OnClickListener {

    private final MainActivityOld activity;

    public ExitListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}

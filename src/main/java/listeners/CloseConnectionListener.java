package listeners;

import android.content.DialogInterface;

/**
 * "Close" of the home screen's Bad Connection dialog: closes the dialog; the home screen stays
 * usable with the bundled content.
 */
public class CloseConnectionListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

package listeners;

import android.content.DialogInterface;

/**
 * "No" of the Exit App dialog: closes the dialog and stays.
 */
public class DismissListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

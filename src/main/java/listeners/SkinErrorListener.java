package listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvero.skincraft.ui.old.ListSkinsActivity;

/**
 * Tells the user the feed could not be loaded; the screen stays open.
 */
public class SkinErrorListener implements Response.ErrorListener {
    private final ListSkinsActivity activity;

    public SkinErrorListener(ListSkinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}

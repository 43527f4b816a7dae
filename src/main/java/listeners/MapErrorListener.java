package listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvero.skincraft.ui.old.ListMapActivity;

/**
 * Tells the user the feed could not be loaded; the screen stays open.
 */
public class MapErrorListener implements Response.ErrorListener {
    private final ListMapActivity activity;

    public MapErrorListener(ListMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}

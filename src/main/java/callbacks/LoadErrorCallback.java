package callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvero.skincraft.ui.ListMoreActivity;

/**
 * Tells the user the feed could not be loaded; the screen stays open.
 */
public class LoadErrorCallback implements Response.ErrorListener {
    private final ListMoreActivity activity;

    public LoadErrorCallback(ListMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}

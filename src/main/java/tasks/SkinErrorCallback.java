package tasks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvero.skincraft.ui.newui.ListSkinsctivityNew;

/**
 * Tells the user the feed could not be loaded; the screen stays open.
 */
public class SkinErrorCallback implements Response.ErrorListener {
    private final ListSkinsctivityNew activity;

    public SkinErrorCallback(ListSkinsctivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}

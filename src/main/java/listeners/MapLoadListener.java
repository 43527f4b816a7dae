package listeners;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvero.skincraft.ui.old.ListMapActivity;

import org.json.JSONException;

import adapters.MapAdapter;
import models.MapItem;

/**
 * Fills the map list from the feed's "Maps" array, sets its adapter and dismisses the dialog.
 * Also told of a failed request (see network.ApiRequest), to dismiss the dialog.
 */
public class MapLoadListener implements Response.Listener<String>, Response.ErrorListener {
    private final ListMapActivity activity;
    private final ProgressDialog progressDialog;

    public MapLoadListener(ListMapActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            activity.mapItems.addAll(MapItem.listFrom(response));
            activity.adapter = new MapAdapter(activity, activity.mapItems);
            activity.recyclerView.setAdapter(activity.adapter);
        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
    }
}

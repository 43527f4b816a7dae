package callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvero.skincraft.ui.ListMoreActivity;

import org.json.JSONException;

import adapters.MoreAdapter;
import models.MoreItem;

/**
 * Fills the More list from the feed's "More" array, sets its adapter and dismisses the dialog.
 * Also told of a failed request (see network.ApiRequest), to dismiss the dialog.
 */
public class LoadProgressCallback implements Response.Listener<String>, Response.ErrorListener {
    private final ListMoreActivity activity;
    private final ProgressDialog progressDialog;

    public LoadProgressCallback(ListMoreActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            activity.moreItems.addAll(MoreItem.listFrom(response));
            activity.adapter = new MoreAdapter(activity, activity.moreItems);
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

package listeners;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvero.skincraft.ui.old.ListSkinsActivity;

import org.json.JSONException;

import adapters.SkinAdapter;
import models.SkinItem;

/**
 * Fills the skin list from the feed's "Skin" array, sets its adapter and dismisses the dialog.
 * Also told of a failed request (see network.ApiRequest), to dismiss the dialog.
 */
public class SkinLoadListener implements Response.Listener<String>, Response.ErrorListener {
    private final ListSkinsActivity activity;
    private final ProgressDialog progressDialog;

    public SkinLoadListener(ListSkinsActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            activity.skinItems.addAll(SkinItem.listFrom(response));
            activity.adapter = new SkinAdapter(activity, activity.skinItems);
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

package tasks;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvero.skincraft.ui.newui.ListSkinsctivityNew;

import org.json.JSONException;

import adapters.SkinAdapter;
import models.SkinItem;

/**
 * Fills the new skin list from the feed's "Skin" array, sets its adapter and dismisses the dialog.
 * Also told of a failed request (see network.ApiRequest), to dismiss the dialog.
 */
public class SkinLoadCallback implements Response.Listener<String>, Response.ErrorListener {
    private final ListSkinsctivityNew activity;
    private final ProgressDialog progressDialog;

    public SkinLoadCallback(ListSkinsctivityNew activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            activity.skins.addAll(SkinItem.listFrom(response));
            activity.skinAdapter = new SkinAdapter(activity, activity.skins);
            activity.recyclerView.setAdapter(activity.skinAdapter);
        } catch (JSONException e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
    }
}

package network;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;

/**
 * Success side of a list's feed request: dismisses the dialog and fills the list from the feed; a
 * feed that does not parse is told in a toast. ApiRequest also tells it of a failure (dismiss only).
 */
public abstract class LoadCallback implements Response.Listener<String>, Response.ErrorListener {
    private final Context context;
    private final ProgressDialog progressDialog;

    protected LoadCallback(Context context, ProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    protected abstract void fill(String feed) throws JSONException;

    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            fill(response);
        } catch (JSONException e) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
    }
}

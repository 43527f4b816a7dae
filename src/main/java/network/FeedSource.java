/*
 * Gets the feed text for a list screen and hands it to a LoadCallback. When the active network is
 * connected and available, it queues an ApiRequest on the shared RequestManager queue, with an
 * ErrorToast for failures. Otherwise it reads the bundled skin_craft.json asset and calls the
 * callback directly on the calling thread. showLoading returns an already shown dialog of the kind
 * a LoadCallback is built with and dismisses.
 */
package network;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;

/** Loads the feed as the list screens do: requested when online, the bundled asset offline. */
public class FeedSource {

    public static ProgressDialog showLoading(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        return progressDialog;
    }

    public static void load(Context context, LoadCallback callback) {
        // A null active network means no connection, which takes the asset path below.
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
            // Returns at once and the callback runs later on Volley's delivery. A failure reaches
            // both the callback, through ApiRequest.deliverError, and the ErrorToast.
            RequestManager.getInstance(context).addToRequestQueue(new ApiRequest(callback, new ErrorToast(context)));
            return;
        }
        try (InputStream is = context.getAssets().open("skin_craft.json")) {
            // The buffer is sized by available() and filled by a single read.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            callback.onResponse(new String(buffer, "UTF-8"));
        } catch (IOException ex) {
            // An unreadable asset dismisses the callback's dialog first and then shows the error
            // toast, the same as a failed request.
            callback.onErrorResponse(new VolleyError(ex));
            new ErrorToast(context).onErrorResponse(new VolleyError(ex));
        }
    }
}

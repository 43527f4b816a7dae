package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;

/**
 * The feed for screens written after the list screens: online it is requested, offline it is
 * read from the bundled asset, the same rule the list screens follow.
 */
public class FeedSource {

    public static void load(Context context, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
        if (isConnected) {
            RequestQueue.getInstance(context).add(new ApiRequest(listener, errorListener));
        } else {
            try {
                InputStream is = context.getAssets().open("skin_craft.json");
                byte[] buffer = new byte[is.available()];
                is.read(buffer);
                is.close();
                listener.onResponse(new String(buffer, "UTF-8"));
            } catch (IOException ex) {
                errorListener.onErrorResponse(new VolleyError(ex));
            }
        }
    }
}

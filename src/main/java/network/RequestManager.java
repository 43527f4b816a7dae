package network;

import android.content.Context;

import com.android.volley.Request;

/**
 * The name the splash and the More list use for the app's queue; it adds to RequestQueue.
 */
public class RequestManager {

    private static RequestManager instance;
    private final RequestQueue queue;

    private RequestManager(Context context) {
        queue = RequestQueue.getInstance(context);
    }

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public void addToRequestQueue(Request<?> request) {
        queue.add(request);
    }
}

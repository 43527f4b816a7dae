package network;

import android.content.Context;

import com.android.volley.Request;

/** The splash's and the More list's name for the app's queue: adds to RequestQueue. */
public class RequestManager {
    private final RequestQueue queue;

    private RequestManager(RequestQueue queue) {
        this.queue = queue;
    }

    public static RequestManager getInstance(Context context) {
        return new RequestManager(RequestQueue.getInstance(context));
    }

    public void addToRequestQueue(Request<?> request) {
        queue.add(request);
    }
}

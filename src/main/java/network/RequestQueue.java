package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

/** The app's one Volley queue. */
public class RequestQueue {
    private static RequestQueue instance;
    private final com.android.volley.RequestQueue queue;

    private RequestQueue(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized RequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueue(context);
        }
        return instance;
    }

    public void add(Request<?> request) {
        queue.add(request);
    }
}

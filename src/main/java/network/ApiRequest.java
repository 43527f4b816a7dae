package network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import config.AdConfig;

/**
 * Volley GET of the feed (AdConfig.feedUrl unless a URL is given): the body goes to the listener, a
 * failure to the error listener, and first to the listener too when it takes errors (to dismiss its dialog).
 */
public class ApiRequest extends StringRequest {
    private final Response.Listener<String> listener;

    public ApiRequest(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this(AdConfig.feedUrl, listener, errorListener);
    }

    public ApiRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.listener = listener;
    }

    @Override
    public void deliverError(VolleyError error) {
        if (listener instanceof Response.ErrorListener) {
            ((Response.ErrorListener) listener).onErrorResponse(error);
        }
        super.deliverError(error);
    }
}

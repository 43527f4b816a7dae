package network;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error side of a feed request: tells the user; the screen stays open. */
public class ErrorToast implements Response.ErrorListener {
    private final Context context;

    public ErrorToast(Context context) {
        this.context = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();
    }
}

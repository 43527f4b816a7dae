package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvero.skincraft.ui.SplashActivity;

/**
 * The start-up request failed: the splash still goes on to the home screen. Its lists load the
 * bundled content only with no network at all; a failed request there shows the error toast.
 */
public class SplashErrorCallback implements Response.ErrorListener {

    private final SplashActivity activity;

    public SplashErrorCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.startCountdown();
    }
}

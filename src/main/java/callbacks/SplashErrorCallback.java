package callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.solvero.skincraft.ui.SplashActivity;

/**
 * The start-up request failed: the splash still goes on to the home screen, whose lists fall back
 * to the bundled content when offline.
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

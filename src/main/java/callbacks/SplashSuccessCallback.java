package callbacks;

import com.android.volley.Response;
import com.solvero.skincraft.ui.SplashActivity;

/**
 * The start-up request answered: the splash counts down and opens the home screen.
 */
public class SplashSuccessCallback implements Response.Listener<String> {

    private final SplashActivity activity;

    public SplashSuccessCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.startCountdown();
    }
}

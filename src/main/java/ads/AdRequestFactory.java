package ads;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * Builds the ad requests and the layout params the banners are placed with.
 */
public class AdRequestFactory {

    /** An AdMob request with the given keywords. */
    public static AdRequest createAdRequest(String... keywords) {
        AdRequest.Builder request = new AdRequest.Builder();
        for (String keyword : keywords) {
            request.addKeyword(keyword);
        }
        return request.build();
    }

    public static AdManagerAdRequest createAdManagerRequest() {
        return new AdManagerAdRequest.Builder().build();
    }

    /** Params of the given size for a RelativeLayout, with the one rule given (e.g. CENTER_HORIZONTAL). */
    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}

package alien;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import ads.AdViewRegistry;
import app.ads.AdFallbackLoader;
import app.callbacks.AdLoadable;

/**
 * AlienAds mediation (ALIEN-M): its banner and native ad are AppLovin MAX ads, built into the given
 * layout. The callers set bannerListener / nativeListener right after showBanner / showNative, so
 * the load is posted to the main thread and runs once the caller's code is done; the listener set
 * then is told how the load went.
 */
public class AlienAdsHelper {
    public static MaxAdViewAdListener bannerListener;
    public static AdLoadable nativeListener;

    public static void showBanner(Activity activity, RelativeLayout layAds, String id) {
        MaxAdView banner = new MaxAdView(id, MaxAdFormat.BANNER, activity);
        AdViewRegistry.maxBanner = banner;
        layAds.addView(banner);
        new Handler(Looper.getMainLooper()).post(() -> {
            banner.setListener(bannerListener);
            banner.loadAd();
        });
    }

    /** A loaded native replaces what layAds shows; a failed one hands over to nativeListener.loadAd(). */
    public static void showNative(Activity activity, RelativeLayout layAds, String id) {
        MaxNativeAdListener listener = new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                layAds.removeAllViews();
                layAds.addView(nativeAdView);
                nativeListener.onNativeAdLoaded();
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                nativeListener.loadAd();
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                nativeListener.onNativeAdClicked();
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> AdFallbackLoader.loadMaxNative(activity, id, listener));
    }
}

package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ads.AdFallbackLoader;

/**
 * AppLovin MAX native events: the loaded ad's view is shown alone in layAds; a failed load
 * replaces the ad in layAds with the backup network's ad.
 */
public class MaxNativeListener extends MaxNativeAdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String backupAds;
    public final String backupId;

    public MaxNativeListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        this.activity = activity;
        this.layAds = layAds;
        this.backupAds = backupAds;
        this.backupId = backupId;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        layAds.removeAllViews();
        layAds.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        AdFallbackLoader.loadBackupNative(activity, layAds, backupAds, backupId);
    }
}

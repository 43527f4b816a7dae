package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import app.ads.AdFallbackLoader;
import app.ads.FacebookNativeListener;

/**
 * Facebook native events: a loaded ad is shown alone in layAds (the native banner of
 * AdFallbackLoader through FacebookNativeListener, a full native ad directly); an error replaces
 * the ad in layAds with the backup network's ad.
 */
public class FacebookNativeAdListener implements NativeAdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String backupAds;
    public final String backupId;
    public final FacebookNativeListener nativeBannerListener;

    public FacebookNativeAdListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        this.activity = activity;
        this.layAds = layAds;
        this.backupAds = backupAds;
        this.backupId = backupId;
        this.nativeBannerListener = new FacebookNativeListener(new AdFallbackLoader.AdRequestContext(activity, layAds));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdFallbackLoader.loadBackupNative(activity, layAds, backupAds, backupId);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad == AdFallbackLoader.nativeBannerAd) {
            nativeBannerListener.onAdLoaded(ad);
        } else {
            AdFallbackLoader.renderNativeBannerAd((NativeAdBase) ad, activity, layAds);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}

package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

/**
 * Renders the Facebook native banner once it loads; all other events are ignored.
 */
public final class FacebookNativeListener implements NativeAdListener {
    public final AdFallbackLoader.AdRequestContext adRequestContext;


    public FacebookNativeListener(AdFallbackLoader.AdRequestContext context) {
        adRequestContext = context;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // No action needed on error
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Renders only if the loaded ad is the one currently held. A callback from an ad replaced
        // by a later request is dropped. The null check also stops a null ad from matching an
        // empty field.
        if (AdFallbackLoader.nativeBannerAd != null && AdFallbackLoader.nativeBannerAd == ad) {
            AdFallbackLoader.renderNativeBannerAd(AdFallbackLoader.nativeBannerAd,
                    adRequestContext.activity, adRequestContext.container);
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // No action needed on click
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // No action needed on impression log
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        // No action needed on media download
    }
}

/*
 * Receives a loaded AdMob native ad, keeps it as the one shared native ad, renders it into a small
 * native layout and shows it alone in the requesting container.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.haf.modpeoplemelonplayground.R;

public final class AdmobNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdFallbackLoader.AdRequestContext adRequestContext;

    public AdmobNativeLoadedListener(AdFallbackLoader.AdRequestContext context) {
        adRequestContext = context;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Destroying the earlier ad before overwriting the static reference releases it rather
        // than dropping it unreleased.
        if (AdFallbackLoader.nativeAd != null) {
            AdFallbackLoader.nativeAd.destroy();
        }
        AdFallbackLoader.nativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) adRequestContext.activity.getLayoutInflater()
                .inflate(R.layout.admob_small_native, null);
        AdFallbackLoader.populateView(nativeAd, adView);
        adRequestContext.container.removeAllViews();
        adRequestContext.container.addView(adView);
    }
}

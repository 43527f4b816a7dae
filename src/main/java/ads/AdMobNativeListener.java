package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdFallbackLoader;
import app.ads.AdmobNativeLoadedListener;

/**
 * Shows a loaded AdMob native ad in layAds (through AdmobNativeLoadedListener). A failed load is
 * the business of the loader's AdListener (AdMobNativeAdListener), which has the backup's id, so
 * the backup network named here is not needed.
 */
public class AdMobNativeListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdmobNativeLoadedListener shownIn;

    public AdMobNativeListener(Activity activity, RelativeLayout layAds, String backupAds) {
        this.shownIn = new AdmobNativeLoadedListener(new AdFallbackLoader.AdRequestContext(activity, layAds));
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        shownIn.onNativeAdLoaded(nativeAd);
    }
}

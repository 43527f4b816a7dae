package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.LoadAdError;

import app.ads.AdFallbackLoader;

/** AdMob native events: as a banner's, but the backup network's ad comes as a native. */
public class AdMobNativeAdListener extends AdMobBannerListener {
    public AdMobNativeAdListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId, String... keywords) {
        super(activity, layAds, backupAds, backupId, keywords);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdFallbackLoader.loadBackupNative(activity, layAds, backupAds, backupId, keywords);
    }
}

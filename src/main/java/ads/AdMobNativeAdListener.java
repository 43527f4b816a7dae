package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdFallbackLoader;

/**
 * AdMob native load events: a failed load replaces the ad in layAds with the backup network's ad;
 * an AdMob backup's request gets the same keywords.
 */
public class AdMobNativeAdListener extends AdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String backupAds;
    public final String backupId;
    public final String[] keywords;

    public AdMobNativeAdListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId, String... keywords) {
        this.activity = activity;
        this.layAds = layAds;
        this.backupAds = backupAds;
        this.backupId = backupId;
        this.keywords = keywords;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdFallbackLoader.loadBackupNative(activity, layAds, backupAds, backupId, keywords);
    }
}

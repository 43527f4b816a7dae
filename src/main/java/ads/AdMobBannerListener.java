package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdBannerHelper;

/**
 * AdMob banner events: a failed load places the backup network's banner in layAds (an AdMob
 * backup's request gets the same keywords).
 */
public class AdMobBannerListener extends AdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String backupAds;
    public final String backupId;
    public final String[] keywords;

    public AdMobBannerListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId, String... keywords) {
        this.activity = activity;
        this.layAds = layAds;
        this.backupAds = backupAds;
        this.backupId = backupId;
        this.keywords = keywords;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdBannerHelper.showBackupBanner(activity, layAds, backupAds, backupId, keywords);
    }
}

package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdBannerHelper;

/**
 * Ad Manager banner events: a failed load places the backup network's banner in layAds.
 */
public class AdManagerBannerListener extends AdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String backupAds;
    public final String backupId;

    public AdManagerBannerListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        this.activity = activity;
        this.layAds = layAds;
        this.backupAds = backupAds;
        this.backupId = backupId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdBannerHelper.showBackupBanner(activity, layAds, backupAds, backupId);
    }
}

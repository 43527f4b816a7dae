package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import app.ads.AdBannerHelper;

/**
 * Facebook banner events: an error places the backup network's banner in layAds.
 */
public class FacebookBannerListener implements AdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String backupAds;
    public final String backupId;

    public FacebookBannerListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        this.activity = activity;
        this.layAds = layAds;
        this.backupAds = backupAds;
        this.backupId = backupId;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdBannerHelper.showBackupBanner(activity, layAds, backupAds, backupId);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The view shows the ad itself
    }

    @Override
    public void onAdClicked(Ad ad) {
        // No action needed
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // No action needed
    }
}

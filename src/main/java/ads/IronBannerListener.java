package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

import app.ads.AdBannerHelper;

/**
 * ironSource banner events: a failed load places the backup network's banner in layAds.
 */
public class IronBannerListener implements BannerListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String backupAds;
    public final String backupId;

    public IronBannerListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        this.activity = activity;
        this.layAds = layAds;
        this.backupAds = backupAds;
        this.backupId = backupId;
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        AdBannerHelper.showBackupBanner(activity, layAds, backupAds, backupId);
    }

    @Override
    public void onBannerAdLoaded() {
        // The layout shows the ad itself
    }

    @Override
    public void onBannerAdClicked() {
        // No action needed
    }

    @Override
    public void onBannerAdScreenPresented() {
        // No action needed
    }

    @Override
    public void onBannerAdScreenDismissed() {
        // No action needed
    }

    @Override
    public void onBannerAdLeftApplication() {
        // No action needed
    }
}

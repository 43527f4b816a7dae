package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import app.ads.AdBannerHelper;

/**
 * AppLovin MAX banner / MREC events: a failed load places the backup network's banner in layAds;
 * the other events need no action.
 */
public class MaxBannerListener implements MaxAdViewAdListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String backupAds;
    public final String backupId;

    public MaxBannerListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        this.activity = activity;
        this.layAds = layAds;
        this.backupAds = backupAds;
        this.backupId = backupId;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AdBannerHelper.showBackupBanner(activity, layAds, backupAds, backupId);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The view shows the ad itself
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // No action needed
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // No action needed
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // No action needed
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // No action needed
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        // No action needed
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        // No action needed
    }
}

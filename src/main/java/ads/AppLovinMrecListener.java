package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import app.ads.AdBannerHelper;

/**
 * AppLovinAdView load events: a failed load places the backup network's banner in layAds.
 */
public class AppLovinMrecListener implements AppLovinAdLoadListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String backupAds;
    public final String backupId;

    public AppLovinMrecListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        this.activity = activity;
        this.layAds = layAds;
        this.backupAds = backupAds;
        this.backupId = backupId;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        // The view shows the ad itself
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        AdBannerHelper.showBackupBanner(activity, layAds, backupAds, backupId);
    }
}

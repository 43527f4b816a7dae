package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.startapp.sdk.ads.banner.BannerListener;

import app.ads.AdBannerHelper;

/**
 * StartApp banner / MREC events: a banner that fails is hidden and the backup network's banner
 * takes its place in layAds.
 */
public class StartAppMrecListener implements BannerListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String backupAds;
    public final String backupId;

    public StartAppMrecListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        this.activity = activity;
        this.layAds = layAds;
        this.backupAds = backupAds;
        this.backupId = backupId;
    }

    @Override
    public void onFailedToReceiveAd(View banner) {
        banner.setVisibility(View.GONE);
        AdBannerHelper.showBackupBanner(activity, layAds, backupAds, backupId);
    }

    @Override
    public void onReceiveAd(View banner) {
        // The banner shows the ad itself
    }

    @Override
    public void onImpression(View banner) {
        // No action needed
    }

    @Override
    public void onClick(View banner) {
        // No action needed
    }
}

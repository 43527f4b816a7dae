/*
 * One listener type serves five banner SDKs by implementing each one's callback interface. Every
 * load-failure callback, whatever its arguments, funnels into failed, which asks AdBannerHelper to
 * place the backup network's banner in layAds with backupId. Success, click and display callbacks
 * do nothing, because the banner views draw their own ads. The fields are fixed at construction,
 * so one instance belongs to one banner slot.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.ironsource.mediationsdk.logger.IronSourceError;

import app.ads.AdBannerHelper;

/**
 * Banner events of the MAX, AppLovin, Facebook, ironSource and StartApp banners: a failed load
 * places the backup network's banner, with the backup id, in layAds. The banners show loaded ads
 * themselves; the other events need no action.
 */
public class BackupBannerListener implements MaxAdViewAdListener, AppLovinAdLoadListener, com.facebook.ads.AdListener,
        com.ironsource.mediationsdk.sdk.BannerListener, com.startapp.sdk.ads.banner.BannerListener {
    public final Activity activity;
    public final RelativeLayout layAds;
    public final String backupAds;
    public final String backupId;

    public BackupBannerListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        this.activity = activity;
        this.layAds = layAds;
        this.backupAds = backupAds;
        this.backupId = backupId;
    }

    /**
     * Runs once per failure event. Unlike the AdMob listener, it passes no keywords on to the
     * backup request.
     */
    public void failed() {
        AdBannerHelper.showBackupBanner(activity, layAds, backupAds, backupId);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        failed();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        failed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        failed();
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        failed();
    }

    /** A StartApp banner is added after it loads in its constructor: the failed one is hidden. */
    @Override
    public void onFailedToReceiveAd(View banner) {
        // Hidden before the fallback runs so the failed StartApp view takes no space beside the
        // backup banner placed in the same layAds.
        banner.setVisibility(View.GONE);
        failed();
    }

    // MAX
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A display failure is not a load failure, so no backup banner is requested here.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    // AppLovin
    @Override
    public void adReceived(AppLovinAd ad) {
    }

    // Facebook
    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    // ironSource
    @Override
    public void onBannerAdLoaded() {
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
    }

    // StartApp
    @Override
    public void onReceiveAd(View banner) {
    }

    @Override
    public void onImpression(View banner) {
    }

    @Override
    public void onClick(View banner) {
    }
}

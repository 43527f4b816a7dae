/*
 * Creates one network's banner view, adds it to layAds and starts its load. Every show method
 * except the StartApp one also stores the view in that network's AdViewRegistry field. Each view
 * gets a network-specific listener that holds the backup pair. showBackupBanner picks a show
 * method by network name and calls it with empty backup values. On the ALIEN-M path,
 * AlienAdsHelper attaches the listener later on the main thread, so that listener is assigned
 * after the call.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Banner;

import ads.AdManagerBannerListener;
import ads.AdMobBannerListener;
import ads.AdRequestFactory;
import ads.AdViewRegistry;
import ads.AlienBannerListener;
import ads.AppLovinMrecListener;
import ads.FacebookBannerListener;
import ads.IronBannerListener;
import ads.MaxBannerListener;
import ads.StartAppMrecListener;
import alien.AlienAdsHelper;

/**
 * Places one network's banner in layAds. Its listener hands a failed load to showBackupBanner, with
 * the backup network (backupAds) and its id (backupId).
 */
public class AdBannerHelper {

    /** The backup network's banner in place of a failed one; it has no backup. Unknown / -NB: none. */
    public static void showBackupBanner(Activity activity, RelativeLayout layAds, String network, String id, String... keywords) {
        // Clearing first drops the failed banner, so only the backup is left in layAds.
        layAds.removeAllViews();
        switch (network) {
            case "ADMOB":
                // Only the AdMob backup carries the keywords. Every backup gets an empty backupAds
                // and backupId, and an empty name passed back to this switch matches no case, so
                // nothing more loads.
                showAdmobBanner(activity, layAds, "", id, "", keywords);
                break;
            case "GOOGLE-ADS":
                showGoogleAdsBanner(activity, layAds, "", id, "");
                break;
            case "FACEBOOK":
                showFacebookBanner(activity, layAds, "", id, "");
                break;
            case "APPLOVIN-M":
                showApplovinMBanner(activity, layAds, "", id, "");
                break;
            case "APPLOVIN-D":
            case "ALIEN-V":
                showApplovinDBanner(activity, layAds, "", id, "");
                break;
            case "IRON":
                showIronBanner(activity, layAds, "", id, "");
                break;
            case "STARTAPP":
                showStartappBanner(activity, layAds, "", "");
                break;
            case "ALIEN-M":
                // ALIEN-M's id goes in the backupId slot, which is the id showAlienMBanner
                // actually loads.
                showAlienMBanner(activity, layAds, "", id);
                break;
            default:
                break;
        }
    }

    /**
     * The listener is set before the view is added and the load starts, so a failed load reaches
     * AdMobBannerListener. The listener is given the same keywords as the request.
     */
    public static void showAdmobBanner(Activity activity, RelativeLayout layAds, String backupAds, String id, String backupId, String... keywords) {
        AdView banner = new AdView(activity);
        AdViewRegistry.adMobBanner = banner;
        banner.setAdUnitId(id);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdListener(new AdMobBannerListener(activity, layAds, backupAds, backupId, keywords));
        layAds.addView(banner);
        banner.loadAd(AdRequestFactory.createAdRequest(keywords));
    }

    /** Google Ad Manager banner. */
    public static void showGoogleAdsBanner(Activity activity, RelativeLayout layAds, String backupAds, String id, String backupId) {
        // Same steps as the AdMob banner, but with an Ad Manager view and request and no keywords.
        AdManagerAdView banner = new AdManagerAdView(activity);
        AdViewRegistry.adManagerBanner = banner;
        banner.setAdUnitId(id);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdListener(new AdManagerBannerListener(activity, layAds, backupAds, backupId));
        layAds.addView(banner);
        banner.loadAd(AdRequestFactory.createAdManagerRequest());
    }

    public static void showFacebookBanner(Activity activity, RelativeLayout layAds, String backupAds, String id, String backupId) {
        // Facebook takes its listener through the load config rather than a setter; the size is
        // the 50-high banner.
        com.facebook.ads.AdView banner = new com.facebook.ads.AdView(activity, id, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        AdViewRegistry.facebookBanner = banner;
        layAds.addView(banner);
        banner.loadAd(banner.buildLoadAdConfig().withAdListener(new FacebookBannerListener(activity, layAds, backupAds, backupId)).build());
    }

    /** The id is the ironSource placement; the SDK must have been set up with its app key. */
    public static void showIronBanner(Activity activity, RelativeLayout layAds, String backupAds, String id, String backupId) {
        // The layout comes from IronSource.createBanner, and the load is started through the SDK
        // with the placement id rather than on the view.
        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        AdViewRegistry.ironBanner = banner;
        banner.setBannerListener(new IronBannerListener(activity, layAds, backupAds, backupId));
        layAds.addView(banner);
        IronSource.loadBanner(banner, id);
    }

    public static void showApplovinMBanner(Activity activity, RelativeLayout layAds, String backupAds, String id, String backupId) {
        // The unit id is fixed at construction; loadAd runs only after the listener is set and the
        // view is added.
        MaxAdView banner = new MaxAdView(id, MaxAdFormat.BANNER, activity);
        AdViewRegistry.maxBanner = banner;
        banner.setListener(new MaxBannerListener(activity, layAds, backupAds, backupId));
        layAds.addView(banner);
        banner.loadAd();
    }

    /** AppLovin banner of the zone id; also AlienAds video's (ALIEN-V) banner. */
    public static void showApplovinDBanner(Activity activity, RelativeLayout layAds, String backupAds, String id, String backupId) {
        // Load results go to AppLovinMrecListener with the backup pair; loadNextAd fetches for the
        // id passed to the constructor.
        AppLovinAdView banner = new AppLovinAdView(AppLovinAdSize.BANNER, id, activity);
        AdViewRegistry.appLovinBanner = banner;
        banner.setAdLoadListener(new AppLovinMrecListener(activity, layAds, backupAds, backupId));
        layAds.addView(banner);
        banner.loadNextAd();
    }

    public static void showAlienVBanner(Activity activity, RelativeLayout layAds, String backupAds, String id, String backupId) {
        // Same view and listener as the APPLOVIN-D banner.
        showApplovinDBanner(activity, layAds, backupAds, id, backupId);
    }

    /** AlienAds mediation (ALIEN-M): its callers give one id, the backup's, which it loads too. */
    public static void showAlienMBanner(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        // backupId is both the unit AlienAdsHelper loads and the backup id its listener keeps. The
        // listener is assigned only after showBanner returns. This works because showBanner posts
        // its setListener and loadAd step to the main looper, and that step runs after the current
        // main-thread code.
        AlienAdsHelper.showBanner(activity, layAds, backupId);
        AlienAdsHelper.bannerListener = new AlienBannerListener(activity, layAds, backupAds, backupId);
    }

    /** StartApp needs no id of its own (the SDK has its app id); backupId is the backup's. */
    public static void showStartappBanner(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        // The listener goes to the Banner's constructor; this banner gets no AdViewRegistry entry.
        layAds.addView(new Banner(activity, new StartAppMrecListener(activity, layAds, backupAds, backupId)));
    }
}

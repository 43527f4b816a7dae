package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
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
 * Places one network's banner in layAds. Every form takes the backup network and its banner id:
 * the banner's listener hands a failed load over to showBackupBanner, which places the backup
 * network's banner in the same layAds. The show* forms hold the bodies; the other names call them.
 */
public class AdBannerHelper {

    /**
     * Places the named network's banner in place of a failed one, with the backup id. The backup
     * has no backup of its own; an unknown name (or a -NB one) places nothing.
     */
    public static void showBackupBanner(Activity activity, RelativeLayout layAds, String network, String id, String... keywords) {
        layAds.removeAllViews();
        switch (network) {
            case "ADMOB":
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
                showApplovinDBanner(activity, layAds, "", id, "");
                break;
            case "IRON":
                showIronBanner(activity, layAds, "", id, "");
                break;
            case "STARTAPP":
                showStartappBanner(activity, layAds, "", "");
                break;
            case "ALIEN-M":
                showAlienMBanner(activity, layAds, "", id);
                break;
            case "ALIEN-V":
                showAlienVBanner(activity, layAds, "", id, "");
                break;
            default:
        }
    }

    /** AdMob banner; the keywords go into its request and, for an AdMob backup, into the backup's. */
    public static void showAdmobBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId,
                                       String backupBannerId, String... keywords) {
        AdRequest.Builder request = new AdRequest.Builder();
        for (String keyword : keywords) {
            request.addKeyword(keyword);
        }
        AdViewRegistry.adMobBanner = new AdView(activity);
        AdViewRegistry.adMobBanner.setAdUnitId(bannerId);
        AdViewRegistry.adMobBanner.setAdSize(AdSize.BANNER);
        AdViewRegistry.adMobBanner.setAdListener(new AdMobBannerListener(activity, layAds, backupAds, backupBannerId, keywords));
        layAds.addView(AdViewRegistry.adMobBanner);
        AdViewRegistry.adMobBanner.loadAd(request.build());
    }

    public static void showAdMobBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId,
                                       String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        showAdmobBanner(activity, layAds, backupAds, bannerId, backupBannerId, keyword1, keyword2, keyword3, keyword4, keyword5);
    }

    public static void loadAdmobBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId,
                                       String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        showAdmobBanner(activity, layAds, backupAds, bannerId, backupBannerId, keyword1, keyword2, keyword3, keyword4, keyword5);
    }

    /** Google Ad Manager banner. */
    public static void showGoogleAdsBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        AdViewRegistry.adManagerBanner = new AdManagerAdView(activity);
        AdViewRegistry.adManagerBanner.setAdUnitId(bannerId);
        AdViewRegistry.adManagerBanner.setAdSize(AdSize.BANNER);
        AdViewRegistry.adManagerBanner.setAdListener(new AdManagerBannerListener(activity, layAds, backupAds, backupBannerId));
        layAds.addView(AdViewRegistry.adManagerBanner);
        AdViewRegistry.adManagerBanner.loadAd(AdRequestFactory.createAdManagerRequest());
    }

    public static void showGoogleBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        showGoogleAdsBanner(activity, layAds, backupAds, bannerId, backupBannerId);
    }

    public static void loadGoogleBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        showGoogleAdsBanner(activity, layAds, backupAds, bannerId, backupBannerId);
    }

    /** Facebook banner, 50 high. */
    public static void showFacebookBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        AdViewRegistry.facebookBanner = new com.facebook.ads.AdView(activity, bannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        layAds.addView(AdViewRegistry.facebookBanner);
        AdViewRegistry.facebookBanner.loadAd(AdViewRegistry.facebookBanner.buildLoadAdConfig()
                .withAdListener(new FacebookBannerListener(activity, layAds, backupAds, backupBannerId))
                .build());
    }

    public static void loadFacebookBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        showFacebookBanner(activity, layAds, backupAds, bannerId, backupBannerId);
    }

    /** ironSource banner; the id is its placement. The SDK must have been set up with its app key. */
    public static void showIronBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        AdViewRegistry.ironBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        AdViewRegistry.ironBanner.setBannerListener(new IronBannerListener(activity, layAds, backupAds, backupBannerId));
        layAds.addView(AdViewRegistry.ironBanner);
        IronSource.loadBanner(AdViewRegistry.ironBanner, bannerId);
    }

    public static void loadIronBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        showIronBanner(activity, layAds, backupAds, bannerId, backupBannerId);
    }

    /** AppLovin MAX banner. */
    public static void showApplovinMBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        AdViewRegistry.maxBanner = new MaxAdView(bannerId, MaxAdFormat.BANNER, activity);
        AdViewRegistry.maxBanner.setListener(new MaxBannerListener(activity, layAds, backupAds, backupBannerId));
        layAds.addView(AdViewRegistry.maxBanner);
        AdViewRegistry.maxBanner.loadAd();
    }

    public static void showAppLovinMBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        showApplovinMBanner(activity, layAds, backupAds, bannerId, backupBannerId);
    }

    public static void loadAppLovinMBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        showApplovinMBanner(activity, layAds, backupAds, bannerId, backupBannerId);
    }

    /** AppLovin banner of the given zone (AppLovinAdView). */
    public static void showApplovinDBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        AdViewRegistry.appLovinBanner = new AppLovinAdView(AppLovinAdSize.BANNER, bannerId, activity);
        AdViewRegistry.appLovinBanner.setAdLoadListener(new AppLovinMrecListener(activity, layAds, backupAds, backupBannerId));
        layAds.addView(AdViewRegistry.appLovinBanner);
        AdViewRegistry.appLovinBanner.loadNextAd();
    }

    public static void showAppLovinDBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        showApplovinDBanner(activity, layAds, backupAds, bannerId, backupBannerId);
    }

    public static void loadAppLovinDBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        showApplovinDBanner(activity, layAds, backupAds, bannerId, backupBannerId);
    }

    /** AlienAds video network (ALIEN-V): its banner is an AppLovin banner of the given zone. */
    public static void showAlienVBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        showApplovinDBanner(activity, layAds, backupAds, bannerId, backupBannerId);
    }

    public static void loadAlienVBanner(Activity activity, RelativeLayout layAds, String backupAds, String bannerId, String backupBannerId) {
        showApplovinDBanner(activity, layAds, backupAds, bannerId, backupBannerId);
    }

    /**
     * AlienAds mediation banner (ALIEN-M), through AlienAdsHelper. Its callers give one id only, the
     * backup's: the banner is asked for with that id too.
     */
    public static void showAlienMBanner(Activity activity, RelativeLayout layAds, String backupAds, String backupBannerId) {
        AlienAdsHelper.showBanner(activity, layAds, backupBannerId);
        AlienAdsHelper.bannerListener = new AlienBannerListener(activity, layAds, backupAds, backupBannerId);
    }

    public static void loadAlienMBanner(Activity activity, RelativeLayout layAds, String backupAds, String backupBannerId) {
        showAlienMBanner(activity, layAds, backupAds, backupBannerId);
    }

    /** StartApp banner: it needs no id of its own (the SDK's app id is set up); the id is the backup's. */
    public static void showStartappBanner(Activity activity, RelativeLayout layAds, String backupAds, String backupBannerId) {
        layAds.addView(new Banner(activity, new StartAppMrecListener(activity, layAds, backupAds, backupBannerId)));
    }

    public static void showStartAppBanner(Activity activity, RelativeLayout layAds, String backupAds, String backupBannerId) {
        showStartappBanner(activity, layAds, backupAds, backupBannerId);
    }

    public static void loadStartAppBanner(Activity activity, RelativeLayout layAds, String backupAds, String backupBannerId) {
        showStartappBanner(activity, layAds, backupAds, backupBannerId);
    }
}

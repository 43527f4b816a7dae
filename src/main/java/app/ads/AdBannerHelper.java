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
 * Places one network's banner in layAds (a = activity, l = layAds, b = backup network, id = banner
 * id, bid = backup's id). Its listener hands a failed load to showBackupBanner. The show* forms
 * hold the bodies; the other names call them.
 */
public class AdBannerHelper {

    /** The backup network's banner in place of a failed one; it has no backup. Unknown / -NB: none. */
    public static void showBackupBanner(Activity a, RelativeLayout l, String network, String id, String... keywords) {
        l.removeAllViews();
        switch (network) {
            case "ADMOB": showAdmobBanner(a, l, "", id, "", keywords); break;
            case "GOOGLE-ADS": showGoogleAdsBanner(a, l, "", id, ""); break;
            case "FACEBOOK": showFacebookBanner(a, l, "", id, ""); break;
            case "APPLOVIN-M": showApplovinMBanner(a, l, "", id, ""); break;
            case "APPLOVIN-D":
            case "ALIEN-V": showApplovinDBanner(a, l, "", id, ""); break;
            case "IRON": showIronBanner(a, l, "", id, ""); break;
            case "STARTAPP": showStartappBanner(a, l, "", ""); break;
            case "ALIEN-M": showAlienMBanner(a, l, "", id); break;
            default:
        }
    }

    public static void showAdmobBanner(Activity a, RelativeLayout l, String b, String id, String bid, String... keywords) {
        AdView banner = AdViewRegistry.adMobBanner = new AdView(a);
        banner.setAdUnitId(id);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdListener(new AdMobBannerListener(a, l, b, bid, keywords));
        l.addView(banner);
        banner.loadAd(AdRequestFactory.createAdRequest(keywords));
    }

    public static void showAdMobBanner(Activity a, RelativeLayout l, String b, String id, String bid, String... k) { showAdmobBanner(a, l, b, id, bid, k); }
    public static void loadAdmobBanner(Activity a, RelativeLayout l, String b, String id, String bid, String... k) { showAdmobBanner(a, l, b, id, bid, k); }

    /** Google Ad Manager banner. */
    public static void showGoogleAdsBanner(Activity a, RelativeLayout l, String b, String id, String bid) {
        AdManagerAdView banner = AdViewRegistry.adManagerBanner = new AdManagerAdView(a);
        banner.setAdUnitId(id);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdListener(new AdManagerBannerListener(a, l, b, bid));
        l.addView(banner);
        banner.loadAd(AdRequestFactory.createAdManagerRequest());
    }

    public static void showGoogleBanner(Activity a, RelativeLayout l, String b, String id, String bid) { showGoogleAdsBanner(a, l, b, id, bid); }
    public static void loadGoogleBanner(Activity a, RelativeLayout l, String b, String id, String bid) { showGoogleAdsBanner(a, l, b, id, bid); }

    public static void showFacebookBanner(Activity a, RelativeLayout l, String b, String id, String bid) {
        com.facebook.ads.AdView banner = AdViewRegistry.facebookBanner =
                new com.facebook.ads.AdView(a, id, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        l.addView(banner);
        banner.loadAd(banner.buildLoadAdConfig().withAdListener(new FacebookBannerListener(a, l, b, bid)).build());
    }

    public static void loadFacebookBanner(Activity a, RelativeLayout l, String b, String id, String bid) { showFacebookBanner(a, l, b, id, bid); }

    /** The id is the ironSource placement; the SDK must have been set up with its app key. */
    public static void showIronBanner(Activity a, RelativeLayout l, String b, String id, String bid) {
        IronSourceBannerLayout banner = AdViewRegistry.ironBanner = IronSource.createBanner(a, ISBannerSize.BANNER);
        banner.setBannerListener(new IronBannerListener(a, l, b, bid));
        l.addView(banner);
        IronSource.loadBanner(banner, id);
    }

    public static void loadIronBanner(Activity a, RelativeLayout l, String b, String id, String bid) { showIronBanner(a, l, b, id, bid); }

    public static void showApplovinMBanner(Activity a, RelativeLayout l, String b, String id, String bid) {
        MaxAdView banner = AdViewRegistry.maxBanner = new MaxAdView(id, MaxAdFormat.BANNER, a);
        banner.setListener(new MaxBannerListener(a, l, b, bid));
        l.addView(banner);
        banner.loadAd();
    }

    public static void showAppLovinMBanner(Activity a, RelativeLayout l, String b, String id, String bid) { showApplovinMBanner(a, l, b, id, bid); }
    public static void loadAppLovinMBanner(Activity a, RelativeLayout l, String b, String id, String bid) { showApplovinMBanner(a, l, b, id, bid); }

    /** AppLovin banner of the zone id; also AlienAds video's (ALIEN-V) banner. */
    public static void showApplovinDBanner(Activity a, RelativeLayout l, String b, String id, String bid) {
        AppLovinAdView banner = AdViewRegistry.appLovinBanner = new AppLovinAdView(AppLovinAdSize.BANNER, id, a);
        banner.setAdLoadListener(new AppLovinMrecListener(a, l, b, bid));
        l.addView(banner);
        banner.loadNextAd();
    }

    public static void showAppLovinDBanner(Activity a, RelativeLayout l, String b, String id, String bid) { showApplovinDBanner(a, l, b, id, bid); }
    public static void loadAppLovinDBanner(Activity a, RelativeLayout l, String b, String id, String bid) { showApplovinDBanner(a, l, b, id, bid); }
    public static void showAlienVBanner(Activity a, RelativeLayout l, String b, String id, String bid) { showApplovinDBanner(a, l, b, id, bid); }
    public static void loadAlienVBanner(Activity a, RelativeLayout l, String b, String id, String bid) { showApplovinDBanner(a, l, b, id, bid); }

    /** AlienAds mediation (ALIEN-M): its callers give one id, the backup's, which it loads too. */
    public static void showAlienMBanner(Activity a, RelativeLayout l, String b, String bid) {
        AlienAdsHelper.showBanner(a, l, bid);
        AlienAdsHelper.bannerListener = new AlienBannerListener(a, l, b, bid);
    }

    public static void loadAlienMBanner(Activity a, RelativeLayout l, String b, String bid) { showAlienMBanner(a, l, b, bid); }

    /** StartApp needs no id of its own (the SDK has its app id); bid is the backup's. */
    public static void showStartappBanner(Activity a, RelativeLayout l, String b, String bid) { l.addView(new Banner(a, new StartAppMrecListener(a, l, b, bid))); }

    public static void showStartAppBanner(Activity a, RelativeLayout l, String b, String bid) { showStartappBanner(a, l, b, bid); }
    public static void loadStartAppBanner(Activity a, RelativeLayout l, String b, String bid) { showStartappBanner(a, l, b, bid); }
}

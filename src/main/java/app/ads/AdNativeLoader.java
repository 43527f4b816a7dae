package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Ads loaded ahead of showing; a failed load hands over to the backup network (backupAds, backupId).
 * load*Native (new home): the network's native ad, built into a layout of its own that no screen
 * shows yet (kept in AdFallbackLoader's fields); networks without natives (AppLovin-D, ALIEN-V,
 * ironSource) load their banner. track* (old home, given interstitial ids): the network's
 * interstitial, through AdInterstitialLoader.
 */
public class AdNativeLoader {

    private static RelativeLayout holder(Activity activity) {
        return new RelativeLayout(activity);
    }

    public static void loadGoogleNative(Activity activity, String backupAds, String id, String backupId) {
        AdFallbackLoader.showAdmobFallback(activity, holder(activity), backupAds, id, backupId);
    }

    public static void loadAdmobNative(Activity activity, String backupAds, String id, String backupId, String... keywords) {
        AdFallbackLoader.showAdmobFallback(activity, holder(activity), backupAds, id, backupId, keywords);
    }

    public static void loadFacebookNative(Activity activity, String backupAds, String id, String backupId) {
        AdFallbackLoader.showFacebookFallback(activity, holder(activity), backupAds, id, backupId);
    }

    public static void loadAlienMNative(Activity activity, String backupAds, String id, String backupId) {
        AdFallbackLoader.showApplovinMFallback(activity, holder(activity), backupAds, id, backupId);
    }

    public static void loadAppLovinMNative(Activity activity, String backupAds, String id, String backupId) {
        AdFallbackLoader.showApplovinMFallback(activity, holder(activity), backupAds, id, backupId);
    }

    public static void loadStartAppNative(Activity activity, String backupAds, String backupId) {
        AdFallbackLoader.showStartappFallback(activity, holder(activity), backupAds, backupId);
    }

    public static void loadAlienVNative(Activity activity, String backupAds, String id, String backupId) {
        AdBannerHelper.showApplovinDBanner(activity, holder(activity), backupAds, id, backupId);
    }

    public static void loadAppLovinDNative(Activity activity, String backupAds, String id, String backupId) {
        AdBannerHelper.showApplovinDBanner(activity, holder(activity), backupAds, id, backupId);
    }

    public static void loadIronNative(Activity activity, String backupAds, String id, String backupId) {
        AdBannerHelper.showIronBanner(activity, holder(activity), backupAds, id, backupId);
    }

    public static void trackGoogle(Activity activity, String backupAds, String id, String backupId) {
        AdInterstitialLoader.loadGoogleInterstitial(activity, backupAds, id, backupId);
    }

    /** The keywords are the banner's; the interstitial's request has none. */
    public static void trackAdmob(Activity activity, String backupAds, String id, String backupId, String... keywords) {
        AdInterstitialLoader.loadAdmobInterstitial(activity, backupAds, id, backupId);
    }

    public static void trackFacebook(Activity activity, String backupAds, String id, String backupId) {
        AdInterstitialLoader.loadInterstitial(activity, "FACEBOOK", id, backupAds, backupId);
    }

    public static void trackAppLovinMax(Activity activity, String backupAds, String id, String backupId) {
        AdInterstitialLoader.loadAppLovinMInterstitial(activity, backupAds, id, backupId);
    }

    public static void trackAppLovinDiscovery(Activity activity, String backupAds, String id, String backupId) {
        AdInterstitialLoader.loadAppLovinDInterstitial(activity, backupAds, id, backupId);
    }

    public static void trackAlienMedium(Activity activity, String backupAds, String id, String backupId) {
        AdInterstitialLoader.loadAlienMInterstitial(activity, backupAds, id, backupId);
    }

    public static void trackAlienVideo(Activity activity, String backupAds, String id, String backupId) {
        AdInterstitialLoader.loadAlienVInterstitial(activity, backupAds, id, backupId);
    }

    /** ironSource and StartApp interstitials have no unit id: backupId is what the backup loads. */
    public static void trackIron(Activity activity, String backupAds, String id, String backupId) {
        AdInterstitialLoader.loadIronInterstitial(activity, backupAds, backupId);
    }

    public static void trackStartApp(Activity activity, String backupAds, String backupId) {
        AdInterstitialLoader.loadStartAppInterstitial(activity, backupAds, backupId);
    }
}

package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Ads loaded ahead of showing (a = activity, b = backup network, id, bid = backup's id).
 * load*Native (new home): the network's native ad, built into a layout of its own that no screen
 * shows yet (kept in AdFallbackLoader's fields); networks without natives (AppLovin-D, ALIEN-V,
 * ironSource) load their banner. track* (old home, given interstitial ids): the network's
 * interstitial, through AdInterstitialLoader.
 */
public class AdNativeLoader {

    private static RelativeLayout holder(Activity a) {
        return new RelativeLayout(a);
    }

    public static void loadGoogleNative(Activity a, String b, String id, String bid) { AdFallbackLoader.loadAdmob(a, holder(a), b, id, bid); }
    public static void loadAdmobNative(Activity a, String b, String id, String bid, String... k) { AdFallbackLoader.loadAdmob(a, holder(a), b, id, bid, k); }
    public static void loadFacebookNative(Activity a, String b, String id, String bid) { AdFallbackLoader.loadFacebook(a, holder(a), b, id, bid); }
    public static void loadAlienMNative(Activity a, String b, String id, String bid) { AdFallbackLoader.loadAppLovinM(a, holder(a), b, id, bid); }
    public static void loadAppLovinMNative(Activity a, String b, String id, String bid) { AdFallbackLoader.loadAppLovinM(a, holder(a), b, id, bid); }
    public static void loadStartAppNative(Activity a, String b, String bid) { AdFallbackLoader.loadStartApp(a, holder(a), b, bid); }
    public static void loadAlienVNative(Activity a, String b, String id, String bid) { AdBannerHelper.showApplovinDBanner(a, holder(a), b, id, bid); }
    public static void loadAppLovinDNative(Activity a, String b, String id, String bid) { AdBannerHelper.showApplovinDBanner(a, holder(a), b, id, bid); }
    public static void loadIronNative(Activity a, String b, String id, String bid) { AdBannerHelper.showIronBanner(a, holder(a), b, id, bid); }

    public static void trackGoogle(Activity a, String b, String id, String bid) { AdInterstitialLoader.loadGoogleInterstitial(a, b, id, bid); }
    /** The keywords are the banner's; the interstitial's request has none. */
    public static void trackAdmob(Activity a, String b, String id, String bid, String... k) { AdInterstitialLoader.loadAdmobInterstitial(a, b, id, bid); }
    public static void trackFacebook(Activity a, String b, String id, String bid) { AdInterstitialLoader.loadInterstitial(a, "FACEBOOK", id, b, bid); }
    public static void trackAppLovinMax(Activity a, String b, String id, String bid) { AdInterstitialLoader.loadAppLovinMInterstitial(a, b, id, bid); }
    public static void trackAppLovinDiscovery(Activity a, String b, String id, String bid) { AdInterstitialLoader.loadAppLovinDInterstitial(a, b, id, bid); }
    public static void trackAlienMedium(Activity a, String b, String id, String bid) { AdInterstitialLoader.loadAlienMInterstitial(a, b, id, bid); }
    public static void trackAlienVideo(Activity a, String b, String id, String bid) { AdInterstitialLoader.loadAlienVInterstitial(a, b, id, bid); }
    /** ironSource and StartApp interstitials have no unit id: bid is what the backup loads. */
    public static void trackIron(Activity a, String b, String id, String bid) { AdInterstitialLoader.loadIronInterstitial(a, b, bid); }
    public static void trackStartApp(Activity a, String b, String bid) { AdInterstitialLoader.loadStartAppInterstitial(a, b, bid); }
}

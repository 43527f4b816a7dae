package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Ads loaded ahead, before a screen shows them. Every form takes the backup network and its id,
 * which load when the network's own load fails.
 * - load*Native (new home): the network's native ad, built into a layout of its own that no screen
 *   shows yet; the ad objects are kept in AdFallbackLoader's and AdViewRegistry's fields. Networks
 *   without a native format (AppLovin-D, AlienAds video, ironSource) load their banner instead.
 * - track* (old home, given its interstitial ids): the network's interstitial, through
 *   AdInterstitialLoader, which keeps it for showing.
 */
public class AdNativeLoader {

    private static RelativeLayout holder(Activity activity) {
        return new RelativeLayout(activity);
    }

    public static void loadGoogleNative(Activity activity, String backupAds, String id, String backupId) {
        AdFallbackLoader.loadAdmob(activity, holder(activity), backupAds, id, backupId);
    }

    public static void loadAdmobNative(Activity activity, String backupAds, String id, String backupId,
                                       String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        AdFallbackLoader.loadAdmob(activity, holder(activity), backupAds, id, backupId, keyword1, keyword2, keyword3, keyword4, keyword5);
    }

    public static void loadFacebookNative(Activity activity, String backupAds, String id, String backupId) {
        AdFallbackLoader.loadFacebook(activity, holder(activity), backupAds, id, backupId);
    }

    /** AlienAds mediation natives are MAX natives. */
    public static void loadAlienMNative(Activity activity, String backupAds, String id, String backupId) {
        AdFallbackLoader.loadAppLovinM(activity, holder(activity), backupAds, id, backupId);
    }

    public static void loadAppLovinMNative(Activity activity, String backupAds, String id, String backupId) {
        AdFallbackLoader.loadAppLovinM(activity, holder(activity), backupAds, id, backupId);
    }

    public static void loadStartAppNative(Activity activity, String backupAds, String backupId) {
        AdFallbackLoader.loadStartApp(activity, holder(activity), backupAds, backupId);
    }

    public static void loadAlienVNative(Activity activity, String backupAds, String id, String backupId) {
        AdBannerHelper.showAlienVBanner(activity, holder(activity), backupAds, id, backupId);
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

    /** The keywords are those of the banner; the interstitial's request carries none. */
    public static void trackAdmob(Activity activity, String backupAds, String id, String backupId,
                                  String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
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

    /** ironSource interstitials have no unit id: the backup's id is what loads when it fails. */
    public static void trackIron(Activity activity, String backupAds, String id, String backupId) {
        AdInterstitialLoader.loadIronInterstitial(activity, backupAds, backupId);
    }

    /** StartApp interstitials have no unit id of their own. */
    public static void trackStartApp(Activity activity, String backupAds, String backupId) {
        AdInterstitialLoader.loadStartAppInterstitial(activity, backupAds, backupId);
    }
}

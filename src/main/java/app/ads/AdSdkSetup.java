/*
 * Initializes two ad SDKs for one start-up choice. Each public load method names a fixed home
 * network and passes it to setup, which hands the home network and then the backup network to
 * AdSdkInitializer. Only StartApp and ironSource pass a key for their home network; every other
 * home network is initialized with a null key.
 */
package app.ads;

import android.app.Activity;

/**
 * Sets up the SDK of a home's network (StartApp and ironSource with their app id / key) and that
 * of its backup network (backupAds) with the backup's key (backupKey).
 */
public class AdSdkSetup {

    /**
     * The home network is initialized before the backup, in two separate calls. A backup equal to
     * the home network is therefore passed to AdSdkInitializer twice.
     */
    private static void setup(Activity activity, String network, String appKey, String backupAds, String backupKey) {
        AdSdkInitializer.initialize(activity, network, appKey);
        AdSdkInitializer.initialize(activity, backupAds, backupKey);
    }

    public static void loadGoogle(Activity activity, String backupAds, String backupKey) {
        setup(activity, "GOOGLE-ADS", null, backupAds, backupKey);
    }

    public static void loadAdmob(Activity activity, String backupAds, String backupKey) {
        setup(activity, "ADMOB", null, backupAds, backupKey);
    }

    public static void loadFacebook(Activity activity, String backupAds, String backupKey) {
        setup(activity, "FACEBOOK", null, backupAds, backupKey);
    }

    public static void loadAlienMedium(Activity activity, String backupAds, String backupKey) {
        setup(activity, "ALIEN-M", null, backupAds, backupKey);
    }

    public static void loadAlienVideo(Activity activity, String backupAds, String backupKey) {
        setup(activity, "ALIEN-V", null, backupAds, backupKey);
    }

    public static void loadAppLovinMax(Activity activity, String backupAds, String backupKey) {
        setup(activity, "APPLOVIN-M", null, backupAds, backupKey);
    }

    public static void loadAppLovinDiscovery(Activity activity, String backupAds, String backupKey) {
        setup(activity, "APPLOVIN-D", null, backupAds, backupKey);
    }

    /**
     * The parameter order differs from setup's: the app id sits between backupAds and backupKey.
     * Swapping two of these strings at a call site compiles without complaint.
     */
    public static void loadStartApp(Activity activity, String backupAds, String appId, String backupKey) {
        setup(activity, "STARTAPP", appId, backupAds, backupKey);
    }

    public static void loadIron(Activity activity, String backupAds, String appKey, String backupKey) {
        setup(activity, "IRON", appKey, backupAds, backupKey);
    }
}

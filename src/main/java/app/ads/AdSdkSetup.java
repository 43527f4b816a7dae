package app.ads;

import android.app.Activity;

/**
 * Sets up the SDK of a home's network (StartApp and ironSource with their app id / key) and that
 * of its backup network (backupAds) with the backup's key (backupKey). The setup* names (new home) hold the bodies;
 * the load* names (old home) call them.
 */
public class AdSdkSetup {

    private static void setup(Activity activity, String network, String appKey, String backupAds, String backupKey) {
        AdSdkInitializer.initialize(activity, network, appKey);
        AdSdkInitializer.initialize(activity, backupAds, backupKey);
    }

    public static void setupGoogle(Activity activity, String backupAds, String backupKey) {
        setup(activity, "GOOGLE-ADS", null, backupAds, backupKey);
    }

    public static void setupAdmob(Activity activity, String backupAds, String backupKey) {
        setup(activity, "ADMOB", null, backupAds, backupKey);
    }

    public static void setupFacebook(Activity activity, String backupAds, String backupKey) {
        setup(activity, "FACEBOOK", null, backupAds, backupKey);
    }

    public static void setupAlienM(Activity activity, String backupAds, String backupKey) {
        setup(activity, "ALIEN-M", null, backupAds, backupKey);
    }

    public static void setupAlienV(Activity activity, String backupAds, String backupKey) {
        setup(activity, "ALIEN-V", null, backupAds, backupKey);
    }

    public static void setupAppLovinM(Activity activity, String backupAds, String backupKey) {
        setup(activity, "APPLOVIN-M", null, backupAds, backupKey);
    }

    public static void setupAppLovinD(Activity activity, String backupAds, String backupKey) {
        setup(activity, "APPLOVIN-D", null, backupAds, backupKey);
    }

    public static void setupStartApp(Activity activity, String backupAds, String appId, String backupKey) {
        setup(activity, "STARTAPP", appId, backupAds, backupKey);
    }

    public static void setupIron(Activity activity, String backupAds, String appKey, String backupKey) {
        setup(activity, "IRON", appKey, backupAds, backupKey);
    }

    public static void loadGoogle(Activity activity, String backupAds, String backupKey) {
        setupGoogle(activity, backupAds, backupKey);
    }

    public static void loadAdmob(Activity activity, String backupAds, String backupKey) {
        setupAdmob(activity, backupAds, backupKey);
    }

    public static void loadFacebook(Activity activity, String backupAds, String backupKey) {
        setupFacebook(activity, backupAds, backupKey);
    }

    public static void loadAlienMedium(Activity activity, String backupAds, String backupKey) {
        setupAlienM(activity, backupAds, backupKey);
    }

    public static void loadAlienVideo(Activity activity, String backupAds, String backupKey) {
        setupAlienV(activity, backupAds, backupKey);
    }

    public static void loadAppLovinMax(Activity activity, String backupAds, String backupKey) {
        setupAppLovinM(activity, backupAds, backupKey);
    }

    public static void loadAppLovinDiscovery(Activity activity, String backupAds, String backupKey) {
        setupAppLovinD(activity, backupAds, backupKey);
    }

    public static void loadStartApp(Activity activity, String backupAds, String appId, String backupKey) {
        setupStartApp(activity, backupAds, appId, backupKey);
    }

    public static void loadIron(Activity activity, String backupAds, String appKey, String backupKey) {
        setupIron(activity, backupAds, appKey, backupKey);
    }
}

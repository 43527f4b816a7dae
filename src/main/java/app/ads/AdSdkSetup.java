package app.ads;

import android.app.Activity;

/**
 * Sets up the SDK of a home's network (StartApp and ironSource with their app id / key) and that
 * of its backup network b with the backup's key bk. The setup* names (new home) hold the bodies;
 * the load* names (old home) call them.
 */
public class AdSdkSetup {

    private static void setup(Activity a, String network, String appKey, String b, String bk) {
        AdSdkInitializer.initialize(a, network, appKey);
        AdSdkInitializer.initialize(a, b, bk);
    }

    public static void setupGoogle(Activity a, String b, String bk) { setup(a, "GOOGLE-ADS", null, b, bk); }
    public static void setupAdmob(Activity a, String b, String bk) { setup(a, "ADMOB", null, b, bk); }
    public static void setupFacebook(Activity a, String b, String bk) { setup(a, "FACEBOOK", null, b, bk); }
    public static void setupAlienM(Activity a, String b, String bk) { setup(a, "ALIEN-M", null, b, bk); }
    public static void setupAlienV(Activity a, String b, String bk) { setup(a, "ALIEN-V", null, b, bk); }
    public static void setupAppLovinM(Activity a, String b, String bk) { setup(a, "APPLOVIN-M", null, b, bk); }
    public static void setupAppLovinD(Activity a, String b, String bk) { setup(a, "APPLOVIN-D", null, b, bk); }
    public static void setupStartApp(Activity a, String b, String appId, String bk) { setup(a, "STARTAPP", appId, b, bk); }
    public static void setupIron(Activity a, String b, String appKey, String bk) { setup(a, "IRON", appKey, b, bk); }

    public static void loadGoogle(Activity a, String b, String bk) { setupGoogle(a, b, bk); }
    public static void loadAdmob(Activity a, String b, String bk) { setupAdmob(a, b, bk); }
    public static void loadFacebook(Activity a, String b, String bk) { setupFacebook(a, b, bk); }
    public static void loadAlienMedium(Activity a, String b, String bk) { setupAlienM(a, b, bk); }
    public static void loadAlienVideo(Activity a, String b, String bk) { setupAlienV(a, b, bk); }
    public static void loadAppLovinMax(Activity a, String b, String bk) { setupAppLovinM(a, b, bk); }
    public static void loadAppLovinDiscovery(Activity a, String b, String bk) { setupAppLovinD(a, b, bk); }
    public static void loadStartApp(Activity a, String b, String appId, String bk) { setupStartApp(a, b, appId, bk); }
    public static void loadIron(Activity a, String b, String appKey, String bk) { setupIron(a, b, appKey, bk); }
}

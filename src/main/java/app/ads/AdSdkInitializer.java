package app.ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Starts the SDK of the named network. StartApp and ironSource need their app id / key, which
 * AdSdkSetup gives; named without one they are left to AdSdkSetup.
 */
public class AdSdkInitializer {

    public static void initialize(Activity activity, String network) {
        initialize(activity, network, null);
    }

    static void initialize(Activity activity, String network, String appKey) {
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                MobileAds.initialize(activity);
                break;
            case "FACEBOOK":
                AudienceNetworkAds.initialize(activity);
                break;
            // AlienAds mediation runs on AppLovin MAX, AlienAds video on AppLovin's own ads.
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
            case "ALIEN-M":
                AppLovinSdk.getInstance(activity).setMediationProvider(AppLovinMediationProvider.MAX);
                AppLovinSdk.getInstance(activity).initializeSdk();
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
            case "ALIEN-V":
                AppLovinSdk.getInstance(activity).initializeSdk();
                break;
            case "STARTAPP":
                if (appKey != null) {
                    StartAppSDK.init(activity, appKey, false);
                }
                break;
            case "IRON":
                if (appKey != null) {
                    IronSource.init(activity, appKey);
                }
                break;
            default:
        }
    }
}

package config;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * App settings: the ad networks and their unit ids, the content feed and the coin balance.
 * Every screen reads these static fields; the defaults below are plain placeholders.
 */
public class AdConfig implements MaxAdRevenueListener {

    /** The content feed (skins, maps, add-ons and More links), the same JSON as the bundled asset. */
    public static String feedUrl = "http://127.0.0.1:8080/skin_craft.json";

    // Coins
    public static int coins = 0;
    public static String coinMode = "1";
    public static String rewardsEnabled = "1";

    // Start-up switches
    public static String gateMode = "0";
    public static String gateValue = "";
    public static String redirectEnabled = "0";
    public static String redirectUrl = "";
    public static String dataFlag = "1";
    public static String dataUrl = feedUrl;

    // Network selectors: the main network and the backup network that takes over a failed load
    public static String adNetwork = "ADMOB";
    public static String selectAds = "ADMOB";
    public static String adType = "FACEBOOK";
    public static String backupAds = "FACEBOOK";
    public static String bannerOption = "FACEBOOK";

    // "1" places the banner through AdBannerHelper, any other value through AdFallbackLoader
    public static String bannerMode = "1";
    public static String bannerSource = "1";
    public static String adMode = "1";
    public static String useSdkFlag = "1";
    public static String useRemoteAds = "1";
    public static String nativeEnabled = "1";

    // SDK set-up
    public static String adSdkKey = "sdk-key";
    public static String sdkKey = "sdk-key";
    public static String secondaryAppKey = "app-key";
    public static String adSlot = "DefaultPlacement";

    // Banners
    public static String bannerUnitId = "banner-main";
    public static String secondaryId = "banner-backup";
    public static String bannerId = "banner-main";
    public static String backupBannerId = "banner-backup";
    public static String mainBannerId = "banner-main";
    public static String adKeyOne = "banner-main";
    public static String adKeyTwo = "banner-backup";
    public static String altBannerId = "banner-alt";
    public static String altBackupBannerId = "banner-alt-backup";
    public static String fallbackKeyOne = "banner-alt";
    public static String fallbackKeyTwo = "banner-alt-backup";

    // Native ads
    public static String nativeUnitId = "native-main";
    public static String nativeKey = "native-backup";

    // Interstitials
    public static String interstitialUnitId = "interstitial-main";
    public static String interstitialKey = "interstitial-backup";

    // Rewarded videos
    public static String rewardAdId = "reward-main";
    public static String rewardPlacement = "reward-backup";
    public static String rewardId = "reward-main";
    public static String backupRewardId = "reward-backup";

    // AdMob request keywords
    public static String keyword1 = "skins";
    public static String keyword2 = "maps";
    public static String keyword3 = "addons";
    public static String keyword4 = "games";
    public static String keyword5 = "mods";

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }
}

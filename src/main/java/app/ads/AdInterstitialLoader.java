package app.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Preloads the interstitial of the new home's network into the field of its SDK; when that
 * network can't load it (no unit id, no fill) the backup network named in the 2nd argument loads
 * with the backup id. The rewarded-video forms of the old home and of RewardActivityNew play
 * through ads.RewardAdHelper, which holds one load and one show per network.
 */
public class AdInterstitialLoader {
    public static InterstitialAd googleInterstitial;
    public static MaxInterstitialAd maxInterstitial;
    public static AppLovinAd appLovinInterstitial;
    public static StartAppAd startAppInterstitial;
    public static boolean ironInterstitialReady;

    public static void loadGoogleInterstitial(Activity activity, String backupAds, String unitId, String backupId) {
        loadInterstitial(activity, "GOOGLE-ADS", unitId, backupAds, backupId);
    }

    public static void loadAdmobInterstitial(Activity activity, String backupAds, String unitId, String backupId) {
        loadInterstitial(activity, "ADMOB", unitId, backupAds, backupId);
    }

    public static void loadAppLovinMInterstitial(Activity activity, String backupAds, String unitId, String backupId) {
        loadInterstitial(activity, "APPLOVIN-M", unitId, backupAds, backupId);
    }

    public static void loadAlienMInterstitial(Activity activity, String backupAds, String unitId, String backupId) {
        loadInterstitial(activity, "ALIEN-M", unitId, backupAds, backupId);
    }

    public static void loadAlienVInterstitial(Activity activity, String backupAds, String unitId, String backupId) {
        loadInterstitial(activity, "ALIEN-V", unitId, backupAds, backupId);
    }

    public static void loadStartAppInterstitial(Activity activity, String backupAds, String backupId) {
        loadInterstitial(activity, "STARTAPP", backupId, backupAds, backupId);
    }

    public static void loadIronInterstitial(Activity activity, String backupAds, String backupId) {
        loadInterstitial(activity, "IRON", backupId, backupAds, backupId);
    }

    public static void loadAppLovinDInterstitial(Activity activity, String backupAds, String unitId, String backupId) {
        loadInterstitial(activity, "APPLOVIN-D", unitId, backupAds, backupId);
    }

    static void loadInterstitial(Activity activity, String network, String id, String backupAds, String backupId) {
        final InterstitialLoadListener listener = new InterstitialLoadListener(activity, backupAds, backupId);
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                AdRequest request = network.equals("ADMOB") ? new AdRequest.Builder().build()
                        : new AdManagerAdRequest.Builder().build();
                InterstitialAd.load(activity, id, request, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        googleInterstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        listener.failed();
                    }
                });
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
            case "FACEBOOK":
            case "ALIEN-M":
                maxInterstitial = new MaxInterstitialAd(id, activity);
                maxInterstitial.setListener(listener);
                maxInterstitial.loadAd();
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
            case "ALIEN-V":
                AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(id, listener);
                break;
            case "STARTAPP":
                startAppInterstitial = new StartAppAd(activity);
                startAppInterstitial.loadAd(listener);
                break;
            case "IRON":
                IronSource.setInterstitialListener(listener);
                IronSource.loadInterstitial();
                break;
            default:
                break;
        }
    }

    /** A load in the listener forms of the SDKs; a failed load hands over to the backup network. */
    static final class InterstitialLoadListener implements MaxAdListener, AppLovinAdLoadListener,
            AdEventListener, InterstitialListener {
        final Activity activity;
        final String backupAds;
        final String backupId;

        InterstitialLoadListener(Activity activity, String backupAds, String backupId) {
            this.activity = activity;
            this.backupAds = backupAds;
            this.backupId = backupId;
        }

        void failed() {
            if (backupAds != null) {
                loadInterstitial(activity, backupAds, backupId, null, null);
            }
        }

        // AppLovin MAX
        @Override
        public void onAdLoaded(MaxAd ad) {
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            maxInterstitial = null;
            failed();
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdHidden(MaxAd ad) {
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        }

        // AppLovin
        @Override
        public void adReceived(AppLovinAd ad) {
            appLovinInterstitial = ad;
        }

        @Override
        public void failedToReceiveAd(int errorCode) {
            failed();
        }

        // StartApp
        @Override
        public void onReceiveAd(Ad ad) {
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            startAppInterstitial = null;
            failed();
        }

        // IronSource
        @Override
        public void onInterstitialAdReady() {
            ironInterstitialReady = true;
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            ironInterstitialReady = false;
            failed();
        }

        @Override
        public void onInterstitialAdOpened() {
        }

        @Override
        public void onInterstitialAdClosed() {
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
        }

        @Override
        public void onInterstitialAdClicked() {
        }
    }

    // Rewarded videos: RewardActivityNew and the old home's reward dialog.

    public static void showStartApp(Activity activity, String backupAds, String rewardId) {
        ads.RewardAdHelper.showStartappReward(activity, backupAds, rewardId);
    }

    public static void showAppLovinM(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        ads.RewardAdHelper.showApplovinMReward(activity, backupAds, rewardId, backupRewardId);
    }

    public static void showAppLovinMax(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        showAppLovinM(activity, backupAds, rewardId, backupRewardId);
    }

    public static void showAppLovinD(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        ads.RewardAdHelper.showApplovinDReward(activity, backupAds, rewardId, backupRewardId);
    }

    public static void showAppLovinDiscovery(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        showAppLovinD(activity, backupAds, rewardId, backupRewardId);
    }

    /** Readies the IronSource rewarded video that the screen shows itself. */
    public static void handleIron(Activity activity, String backupAds, String rewardId) {
        ads.RewardAdHelper.loadIronReward(activity, backupAds, rewardId);
    }

    public static void showIron(Activity activity, String backupAds, String rewardId) {
        handleIron(activity, backupAds, rewardId);
    }

    public static void showGoogleAds(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        ads.RewardAdHelper.showGoogleAdsReward(activity, backupAds, rewardId, backupRewardId);
    }

    public static void showGoogle(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        showGoogleAds(activity, backupAds, rewardId, backupRewardId);
    }

    public static void showAlienM(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        ads.RewardAdHelper.showAlienMReward(activity, backupAds, rewardId, backupRewardId);
    }

    public static void showAlienMedium(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        showAlienM(activity, backupAds, rewardId, backupRewardId);
    }

    public static void showAdMob(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        ads.RewardAdHelper.showAdmobReward(activity, backupAds, rewardId, backupRewardId);
    }

    public static void showAdmob(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        showAdMob(activity, backupAds, rewardId, backupRewardId);
    }

    public static void loadAdMob(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        ads.RewardAdHelper.loadAdmobReward(activity, backupAds, rewardId, backupRewardId);
    }

    public static void loadAppLovinD(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        ads.RewardAdHelper.loadApplovinDReward(activity, backupAds, rewardId, backupRewardId);
    }

    public static void loadAppLovinM(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        ads.RewardAdHelper.loadApplovinMReward(activity, backupAds, rewardId, backupRewardId);
    }

    public static void loadAlienV(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        ads.RewardAdHelper.loadAlienVReward(activity, backupAds, rewardId, backupRewardId);
    }

    public static void loadGoogleAds(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        ads.RewardAdHelper.loadGoogleAdsReward(activity, backupAds, rewardId, backupRewardId);
    }

    public static void loadAlienM(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        ads.RewardAdHelper.loadAlienMReward(activity, backupAds, rewardId, backupRewardId);
    }

    public static void loadStartApp(Activity activity, String backupAds, String rewardId) {
        ads.RewardAdHelper.loadStartappReward(activity, backupAds, rewardId);
    }
}

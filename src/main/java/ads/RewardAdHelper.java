package ads;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.util.Map;

import app.ads.RewardStateListener;
import app.ads.RewardedEarnedListener;
import app.callbacks.RewardCallback;

/**
 * Rewarded videos of every network the reward screens offer. A load keeps the ad in the field of
 * its SDK; when the network can't load it (no unit id, no fill) the backup network named in the
 * 2nd argument loads with the backup id. A show plays the loaded ad of the network or of its
 * backup, or loads one and plays it when it arrives. A watched ad reports to RewardedEarnedListener
 * (Google) or RewardStateListener (the others), which set app.ads.RewardAdHelper.rewardGranted.
 * FACEBOOK and ALIEN-M play through AppLovin MAX, ALIEN-V through AppLovin's incentivized ads.
 */
public class RewardAdHelper {
    public static RewardedAd googleReward;
    public static MaxRewardedAd maxReward;
    public static AppLovinIncentivizedInterstitial appLovinReward;
    public static StartAppAd startAppReward;
    public static String ironPlacement;

    static final RewardCallback rewardCallback = new RewardStateListener();

    public static void showAlienMReward(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        show(activity, "ALIEN-M", backupAds, rewardId, backupRewardId);
    }

    public static void showStartappReward(Activity activity, String backupAds, String backupRewardId) {
        show(activity, "STARTAPP", backupAds, backupRewardId, backupRewardId);
    }

    public static void showGoogleAdsReward(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        show(activity, "GOOGLE-ADS", backupAds, rewardId, backupRewardId);
    }

    public static void showAdmobReward(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        show(activity, "ADMOB", backupAds, rewardId, backupRewardId);
    }

    public static void showApplovinMReward(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        show(activity, "APPLOVIN-M", backupAds, rewardId, backupRewardId);
    }

    public static void showApplovinDReward(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        show(activity, "APPLOVIN-D", backupAds, rewardId, backupRewardId);
    }

    /** The placement is shown by the screen itself (IronSource.showRewardedVideo). */
    public static void loadIronReward(Activity activity, String backupAds, String backupRewardId) {
        load(activity, "IRON", backupRewardId, backupAds, backupRewardId, false);
    }

    public static void loadAlienMReward(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        load(activity, "ALIEN-M", rewardId, backupAds, backupRewardId, false);
    }

    public static void loadAlienVReward(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        load(activity, "ALIEN-V", rewardId, backupAds, backupRewardId, false);
    }

    public static void loadGoogleAdsReward(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        load(activity, "GOOGLE-ADS", rewardId, backupAds, backupRewardId, false);
    }

    public static void loadStartappReward(Activity activity, String backupAds, String backupRewardId) {
        load(activity, "STARTAPP", backupRewardId, backupAds, backupRewardId, false);
    }

    public static void loadAdmobReward(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        load(activity, "ADMOB", rewardId, backupAds, backupRewardId, false);
    }

    public static void loadApplovinMReward(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        load(activity, "APPLOVIN-M", rewardId, backupAds, backupRewardId, false);
    }

    public static void loadApplovinDReward(Activity activity, String backupAds, String rewardId, String backupRewardId) {
        load(activity, "APPLOVIN-D", rewardId, backupAds, backupRewardId, false);
    }

    static void show(Activity activity, String network, String backupAds, String id, String backupId) {
        if (!showLoaded(activity, network) && !showLoaded(activity, backupAds)) {
            load(activity, network, id, backupAds, backupId, true);
        }
    }

    /** Plays the loaded rewarded ad of that network once; false when it has none ready. */
    static boolean showLoaded(Activity activity, String network) {
        if (network == null) {
            return false;
        }
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                if (googleReward == null) {
                    return false;
                }
                RewardedAd google = googleReward;
                googleReward = null;
                google.setFullScreenContentCallback(new RewardListener(activity, null, null, null, false));
                google.show(activity, new RewardedEarnedListener());
                return true;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
            case "FACEBOOK":
            case "ALIEN-M":
                if (maxReward == null || !maxReward.isReady()) {
                    return false;
                }
                MaxRewardedAd max = maxReward;
                maxReward = null;
                max.showAd();
                return true;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
            case "ALIEN-V":
                if (appLovinReward == null || !appLovinReward.isAdReadyToDisplay()) {
                    return false;
                }
                AppLovinIncentivizedInterstitial incentivized = appLovinReward;
                appLovinReward = null;
                RewardListener listener = new RewardListener(activity, null, null, null, false);
                incentivized.show(activity, listener, null, listener);
                return true;
            case "IRON":
                if (ironPlacement == null || !IronSource.isRewardedVideoAvailable()) {
                    return false;
                }
                IronSource.showRewardedVideo(ironPlacement);
                return true;
            case "STARTAPP":
                if (startAppReward == null || !startAppReward.isReady()) {
                    return false;
                }
                StartAppAd startApp = startAppReward;
                startAppReward = null;
                startApp.showAd(new RewardListener(activity, null, null, null, false));
                return true;
            default:
                return false;
        }
    }

    /** Loads the network's rewarded ad; show plays it as soon as it has loaded. */
    static void load(final Activity activity, final String network, String id, final String backupAds,
                     final String backupId, final boolean show) {
        final RewardListener listener = new RewardListener(activity, network, backupAds, backupId, show);
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                AdRequest request = network.equals("ADMOB") ? new AdRequest.Builder().build()
                        : new AdManagerAdRequest.Builder().build();
                RewardedAd.load(activity, id, request, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        googleReward = rewardedAd;
                        listener.loaded();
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
                maxReward = MaxRewardedAd.getInstance(id, activity);
                maxReward.setListener(listener);
                maxReward.loadAd();
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
            case "ALIEN-V":
                appLovinReward = AppLovinIncentivizedInterstitial.create(id, AppLovinSdk.getInstance(activity));
                appLovinReward.preload(listener);
                break;
            case "IRON":
                ironPlacement = id;
                IronSource.setRewardedVideoListener(listener);
                if (IronSource.isRewardedVideoAvailable() && id != null && !id.isEmpty()) {
                    listener.loaded();
                } else {
                    listener.failed();
                }
                break;
            case "STARTAPP":
                startAppReward = new StartAppAd(activity);
                startAppReward.setVideoListener(listener);
                startAppReward.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, listener);
                break;
            default:
                break;
        }
    }

    /**
     * One load or show of a rewarded ad, in the listener forms of the SDKs: a load that fails hands
     * over to the backup network, a granted reward and a close go on to the RewardCallback.
     */
    static final class RewardListener extends FullScreenContentCallback implements MaxRewardedAdListener,
            AppLovinAdLoadListener, AppLovinAdRewardListener, AppLovinAdDisplayListener, RewardedVideoListener,
            AdEventListener, AdDisplayListener, VideoListener {
        final Activity activity;
        final String network;
        final String backupAds;
        final String backupId;
        final boolean show;

        RewardListener(Activity activity, String network, String backupAds, String backupId, boolean show) {
            this.activity = activity;
            this.network = network;
            this.backupAds = backupAds;
            this.backupId = backupId;
            this.show = show;
        }

        void loaded() {
            if (show) {
                showLoaded(activity, network);
            }
        }

        void failed() {
            if (backupAds != null) {
                load(activity, backupAds, backupId, null, null, show);
            }
        }

        // Google
        @Override
        public void onAdDismissedFullScreenContent() {
            rewardCallback.onRewardClosed();
        }

        // AppLovin MAX
        @Override
        public void onAdLoaded(MaxAd ad) {
            loaded();
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            failed();
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            rewardCallback.onRewardGranted();
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            rewardCallback.onRewardClosed();
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        }

        // AppLovin incentivized
        @Override
        public void adReceived(AppLovinAd ad) {
            loaded();
        }

        @Override
        public void failedToReceiveAd(int errorCode) {
            failed();
        }

        @Override
        public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
            rewardCallback.onRewardGranted();
        }

        @Override
        public void userOverQuota(AppLovinAd ad, Map<String, String> response) {
        }

        @Override
        public void userRewardRejected(AppLovinAd ad, Map<String, String> response) {
        }

        @Override
        public void validationRequestFailed(AppLovinAd ad, int errorCode) {
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            rewardCallback.onRewardClosed();
        }

        // IronSource
        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            rewardCallback.onRewardGranted();
        }

        @Override
        public void onRewardedVideoAdClosed() {
            rewardCallback.onRewardClosed();
        }

        @Override
        public void onRewardedVideoAdOpened() {
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error) {
            showLoaded(activity, backupAds);
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
        }

        // StartApp
        @Override
        public void onReceiveAd(Ad ad) {
            loaded();
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            failed();
        }

        @Override
        public void onVideoCompleted() {
            rewardCallback.onRewardGranted();
        }

        @Override
        public void adHidden(Ad ad) {
            rewardCallback.onRewardClosed();
        }

        @Override
        public void adDisplayed(Ad ad) {
        }

        @Override
        public void adClicked(Ad ad) {
        }

        @Override
        public void adNotDisplayed(Ad ad) {
        }
    }
}

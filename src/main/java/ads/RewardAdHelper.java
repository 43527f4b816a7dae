/*
 * Loads and plays rewarded ads across Google, AppLovin MAX, AppLovin direct, ironSource and
 * StartApp, keyed by a network string. Each load stores the ad in one static field per SDK, so a
 * newer load replaces the one held. A RewardListener per load carries the network, its backup and
 * whether to play on arrival. show tries a ready ad of the network, then of the backup, and only
 * then loads with play-on-load set; a failed load with a backup starts one load of that backup,
 * with no further backup. Reward and close events go to the one shared rewardCallback.
 */
package ads;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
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
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.util.Map;

import app.ads.RewardStateListener;
import app.ads.RewardedEarnedListener;
import app.callbacks.RewardCallback;

/**
 * Rewarded videos per network. A load keeps the ad in its SDK's field; a network that can't load
 * (no id, no fill) hands over to the backup network (2nd argument) with the backup id. A show plays
 * the loaded ad of the network or its backup, else loads one and plays it when it comes. Rewards go
 * to RewardedEarnedListener or RewardStateListener, which set app.ads.RewardAdHelper.rewardGranted.
 */
public class RewardAdHelper {
    /**
     * Held until shown: showLoaded clears it before playing, so a Google ad plays once. ADMOB and
     * GOOGLE-ADS share this field, so loading one replaces the other.
     */
    public static RewardedAd googleReward;
    /**
     * Shared by APPLOVIN-M, APPLOVIN-M-NB, FACEBOOK and ALIEN-M, which all load through MAX.
     * Readiness is asked of the SDK rather than cleared after showing.
     */
    public static MaxRewardedAd maxReward;
    /**
     * Shared by APPLOVIN-D, APPLOVIN-D-NB and ALIEN-V.
     */
    public static AppLovinIncentivizedInterstitial appLovinReward;
    public static StartAppAd startAppReward;
    /**
     * No ironSource ad object is held; only the placement id is stored, and availability is asked
     * of IronSource itself.
     */
    public static String ironPlacement;
    /**
     * One instance for all loads, so rewards from every network land in the same state.
     */
    static final RewardCallback rewardCallback = new RewardStateListener();

    /**
     * Each show method only fixes the network string; the backup and both ids pass through
     * unchanged.
     */
    public static void showAlienMReward(Activity activity, String backup, String id, String backupId) {
        show(activity, "ALIEN-M", backup, id, backupId);
    }

    public static void showAlienVReward(Activity activity, String backup, String id, String backupId) {
        show(activity, "ALIEN-V", backup, id, backupId);
    }

    public static void showGoogleAdsReward(Activity activity, String backup, String id, String backupId) {
        show(activity, "GOOGLE-ADS", backup, id, backupId);
    }

    public static void showAdmobReward(Activity activity, String backup, String id, String backupId) {
        show(activity, "ADMOB", backup, id, backupId);
    }

    public static void showApplovinMReward(Activity activity, String backup, String id, String backupId) {
        show(activity, "APPLOVIN-M", backup, id, backupId);
    }

    public static void showApplovinDReward(Activity activity, String backup, String id, String backupId) {
        show(activity, "APPLOVIN-D", backup, id, backupId);
    }

    /**
     * StartApp takes a single id, which is passed as the backup id too, so a backup loaded after a
     * StartApp failure gets the StartApp id.
     */
    public static void showStartappReward(Activity activity, String backup, String id) {
        show(activity, "STARTAPP", backup, id, id);
    }

    /**
     * Preloads without playing: show is false, so a loaded ad waits in its field for a later show
     * call.
     */
    public static void loadAlienMReward(Activity activity, String backup, String id, String backupId) {
        load(activity, "ALIEN-M", id, backup, backupId, false);
    }

    public static void loadAlienVReward(Activity activity, String backup, String id, String backupId) {
        load(activity, "ALIEN-V", id, backup, backupId, false);
    }

    public static void loadGoogleAdsReward(Activity activity, String backup, String id, String backupId) {
        load(activity, "GOOGLE-ADS", id, backup, backupId, false);
    }

    public static void loadAdmobReward(Activity activity, String backup, String id, String backupId) {
        load(activity, "ADMOB", id, backup, backupId, false);
    }

    public static void loadApplovinMReward(Activity activity, String backup, String id, String backupId) {
        load(activity, "APPLOVIN-M", id, backup, backupId, false);
    }

    public static void loadApplovinDReward(Activity activity, String backup, String id, String backupId) {
        load(activity, "APPLOVIN-D", id, backup, backupId, false);
    }

    public static void loadStartappReward(Activity activity, String backup, String id) {
        load(activity, "STARTAPP", id, backup, id, false);
    }

    /** The screens show the IronSource video themselves (IronSource.showRewardedVideo). */
    public static void loadIronReward(Activity activity, String backup, String id) {
        // Also passes the id as the backup id. For ironSource there is no real load here, only an
        // availability check.
        load(activity, "IRON", id, backup, id, false);
    }

    static void show(Activity activity, String network, String backup, String id, String backupId) {
        // Example: showAdmobReward(a, "IRON", "g1", "i2") with no Google ad held tries a ready
        // ironSource video. If there is none, it loads ADMOB with g1 and play-on-load set; a
        // failure there loads IRON with i2, which plays if a video is available.
        if (!showLoaded(activity, network) && !showLoaded(activity, backup)) {
            load(activity, network, id, backup, backupId, true);
        }
    }

    /** Plays the network's loaded ad once; false when none is ready. */
    static boolean showLoaded(Activity activity, String network) {
        // String.valueOf turns a null network, which show or a listener passes when there is no
        // backup, into "null". That falls to default and returns false instead of throwing.
        switch (String.valueOf(network)) {
            case "ADMOB":
            case "GOOGLE-ADS":
                RewardedAd google = googleReward;
                // Cleared before showing so the same RewardedAd is never played twice; the next
                // show needs a new load.
                googleReward = null;
                if (google != null) {
                    google.show(activity, new RewardedEarnedListener());
                }
                return google != null;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
            case "FACEBOOK":
            case "ALIEN-M":
                if (maxReward == null || !maxReward.isReady()) {
                    return false;
                }
                maxReward.showAd();
                return true;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
            case "ALIEN-V":
                if (appLovinReward == null || !appLovinReward.isAdReadyToDisplay()) {
                    return false;
                }
                // A fresh listener with no network or backup and show false. Only its reward
                // callback matters here, sending userRewardVerified on to rewardCallback.
                appLovinReward.show(activity, new RewardListener(activity, null, null, null, false));
                return true;
            case "IRON":
                // Needs both a placement stored by an earlier IRON load and an available video.
                if (ironPlacement == null || !IronSource.isRewardedVideoAvailable()) {
                    return false;
                }
                IronSource.showRewardedVideo(ironPlacement);
                return true;
            case "STARTAPP":
                if (startAppReward == null || !startAppReward.isReady()) {
                    return false;
                }
                startAppReward.showAd();
                return true;
            default:
                return false;
        }
    }

    /** Loads the network's rewarded ad; with show it plays as soon as it has loaded. */
    static void load(Activity activity, String network, String id, String backup, String backupId, boolean show) {
        // Created before the switch so every SDK callback of this load sees the same network,
        // backup and show flag.
        final RewardListener listener = new RewardListener(activity, network, backup, backupId, show);
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                // AdManagerAdRequest is a subclass of AdRequest, so both fit one variable;
                // GOOGLE-ADS sends an Ad Manager request through the same RewardedAd.load.
                AdRequest request = network.equals("ADMOB") ? new AdRequest.Builder().build()
                        : new AdManagerAdRequest.Builder().build();
                RewardedAd.load(activity, id, request, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // Stored before loaded() so a play-on-load showLoaded finds the ad in
                        // googleReward.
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
                // Replaces any held MAX ad. The listener is set before loadAd so the load result
                // reaches this load's listener.
                maxReward = MaxRewardedAd.getInstance(id, activity);
                maxReward.setListener(listener);
                maxReward.loadAd();
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
            case "ALIEN-V":
                // The preload listener receives adReceived or failedToReceiveAd, which map to
                // loaded and failed.
                appLovinReward = AppLovinIncentivizedInterstitial.create(id, AppLovinSdk.getInstance(activity));
                appLovinReward.preload(listener);
                break;
            case "IRON":
                // Stored even when empty or unavailable. The listener receives IronSource's
                // rewarded events until another IRON load sets a new one.
                ironPlacement = id;
                IronSource.setRewardedVideoListener(listener);
                // No request is sent: the result is decided at once from current availability and
                // a non-empty id. An empty id, for example, always counts as failed and hands over
                // to the backup.
                if (IronSource.isRewardedVideoAvailable() && id != null && !id.isEmpty()) {
                    listener.loaded();
                } else {
                    listener.failed();
                }
                break;
            case "STARTAPP":
                // The same listener serves both as video listener, granting the reward on
                // completion, and as load listener.
                startAppReward = new StartAppAd(activity);
                startAppReward.setVideoListener(listener);
                startAppReward.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, listener);
                break;
            // Unknown network strings load nothing and never call the listener, so no backup is
            // tried.
            default:
                break;
        }
    }

    /** One load: a failure hands over to the backup network; rewards and closes go to rewardCallback. */
    static final class RewardListener implements MaxRewardedAdListener, AppLovinAdLoadListener,
            AppLovinAdRewardListener, RewardedVideoListener, AdEventListener, VideoListener {
        final Activity activity;
        /**
         * Fixed per load. network is null only for the listener built in showLoaded for AppLovin
         * playback.
         */
        final String network;
        final String backup;
        final String backupId;
        final boolean show;

        RewardListener(Activity activity, String network, String backup, String backupId, boolean show) {
            this.activity = activity;
            this.network = network;
            this.backup = backup;
            this.backupId = backupId;
            this.show = show;
        }

        /**
         * Plays only when the load came from show; a preload just leaves the ad in its field.
         */
        void loaded() {
            if (show) {
                showLoaded(activity, network);
            }
        }

        /**
         * The backup is loaded with a null backup and id, so the chain stops after one hand-over.
         * The show flag is carried, so a backup loaded for a show also plays.
         */
        void failed() {
            if (backup != null) {
                load(activity, backup, backupId, null, null, show);
            }
        }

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
        public void onRewardedVideoAdRewarded(Placement placement) {
            rewardCallback.onRewardGranted();
        }

        @Override
        public void onRewardedVideoAdClosed() {
            rewardCallback.onRewardClosed();
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error) {
            // A failed ironSource show falls back to a backup ad already loaded. With no backup,
            // showLoaded gets null, returns false, and nothing plays.
            showLoaded(activity, backup);
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
        }

        @Override
        public void onRewardedVideoAdOpened() {
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
        }

        @Override
        public void onReceiveAd(Ad ad) {
            // StartApp's AdEventListener calls this once loadAd succeeds.
            loaded();
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            failed();
        }

        @Override
        public void onVideoCompleted() {
            // StartApp reports a reward only when the video has played to its end.
            rewardCallback.onRewardGranted();
        }
    }
}

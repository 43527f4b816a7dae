/*
 * Starts one interstitial load for a network name and keeps the ad in that SDK's static field; the
 * show methods forward rewarded-video calls unchanged to ads.RewardAdHelper. Each load wrapper
 * reduces to loadInterstitial with a network name, id, backup network and backup id.
 * loadInterstitial builds an InterstitialLoadListener holding the backup pair, then starts the
 * named SDK's load. When a load fails, the listener calls loadInterstitial again for the backup
 * with null backup values, so at most one backup is tried.
 */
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
 * Preloads the new home's interstitial into its SDK's field; a network that can't load (no id, no
 * fill) hands over to the backup network (2nd argument) with the backup id. The rewarded-video
 * forms play through ads.RewardAdHelper.
 */
public class AdInterstitialLoader {
    /**
     * Set only when a Google load succeeds; a failed load leaves any earlier ad in place.
     */
    public static InterstitialAd googleInterstitial;
    /**
     * Assigned when a MAX load starts, before it finishes; a later load, the backup's included,
     * replaces it.
     */
    public static MaxInterstitialAd maxInterstitial;
    /**
     * Filled by InterstitialLoadListener.adReceived when an AppLovin zone load succeeds.
     */
    public static AppLovinAd appLovinInterstitial;
    /**
     * Assigned when a StartApp load starts, before the ad arrives.
     */
    public static StartAppAd startAppInterstitial;

    public static void loadGoogleInterstitial(Activity activity, String backup, String id, String backupId) {
        loadInterstitial(activity, "GOOGLE-ADS", id, backup, backupId);
    }

    public static void loadAdmobInterstitial(Activity activity, String backup, String id, String backupId) {
        loadInterstitial(activity, "ADMOB", id, backup, backupId);
    }

    public static void loadAppLovinMInterstitial(Activity activity, String backup, String id, String backupId) {
        loadInterstitial(activity, "APPLOVIN-M", id, backup, backupId);
    }

    public static void loadAlienMInterstitial(Activity activity, String backup, String id, String backupId) {
        loadInterstitial(activity, "ALIEN-M", id, backup, backupId);
    }

    public static void loadAlienVInterstitial(Activity activity, String backup, String id, String backupId) {
        loadInterstitial(activity, "ALIEN-V", id, backup, backupId);
    }

    public static void loadAppLovinDInterstitial(Activity activity, String backup, String id, String backupId) {
        loadInterstitial(activity, "APPLOVIN-D", id, backup, backupId);
    }

    /**
     * StartApp and ironSource take no unit id, so their id is passed on as the backup id too. For
     * example, loadStartAppInterstitial(a, "ADMOB", "u") loads StartApp, and on failure runs
     * loadInterstitial(a, "ADMOB", "u", null, null), which loads AdMob unit u.
     */
    public static void loadStartAppInterstitial(Activity activity, String backup, String id) {
        loadInterstitial(activity, "STARTAPP", id, backup, id);
    }

    public static void loadIronInterstitial(Activity activity, String backup, String id) {
        loadInterstitial(activity, "IRON", id, backup, id);
    }

    static void loadInterstitial(Activity activity, String network, String id, String backup, String backupId) {
        // A new listener per call, so each load keeps its own backup pair. The backup's listener
        // gets null for both, so its failure ends the chain.
        final InterstitialLoadListener listener = new InterstitialLoadListener(activity, backup, backupId);
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                // An AdManagerAdRequest is an AdRequest, so one variable holds either request and
                // both networks load through InterstitialAd.load.
                AdRequest request = network.equals("ADMOB") ? new AdRequest.Builder().build()
                        : new AdManagerAdRequest.Builder().build();
                // Google's callback is not one of the listener's interfaces, so it calls
                // listener.failed() itself on a load error.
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
            // The FACEBOOK and ALIEN-M names also load here, as MAX interstitials with the given
            // id.
            case "FACEBOOK":
            case "ALIEN-M":
                maxInterstitial = new MaxInterstitialAd(id, activity);
                maxInterstitial.setListener(listener);
                maxInterstitial.loadAd();
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
            case "ALIEN-V":
                // The zone load reports to the listener's adReceived or failedToReceiveAd.
                AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(id, listener);
                break;
            case "STARTAPP":
                startAppInterstitial = new StartAppAd(activity);
                // The id is not passed to StartApp.
                startAppInterstitial.loadAd(listener);
                break;
            case "IRON":
                // The listener is set on the SDK as a whole, not on an ad object, so each call
                // replaces the one the SDK reports to; loadInterstitial takes no id.
                IronSource.setInterstitialListener(listener);
                IronSource.loadInterstitial();
                break;
            // An unknown name starts no load and calls no listener, so no backup is tried.
            default:
                break;
        }
    }

    /** One load; a failure hands over to the backup network. */
    static final class InterstitialLoadListener implements MaxAdListener, AppLovinAdLoadListener,
            AdEventListener, InterstitialListener {
        final Activity activity;
        final String backup;
        final String backupId;

        InterstitialLoadListener(Activity activity, String backup, String backupId) {
            this.activity = activity;
            this.backup = backup;
            this.backupId = backupId;
        }

        @Override
        public void adReceived(AppLovinAd ad) {
            appLovinInterstitial = ad;
        }

        /**
         * backup is null for a listener built by a backup's own loadInterstitial call, which stops
         * a second handover. The check also keeps a null name out of the switch, where it would
         * throw NullPointerException.
         */
        void failed() {
            if (backup != null) {
                loadInterstitial(activity, backup, backupId, null, null);
            }
        }

        /**
         * Each SDK's load-failure callback below ends in the same failed().
         */
        @Override
        public void failedToReceiveAd(int errorCode) {
            failed();
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            failed();
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            failed();
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            failed();
        }

        /**
         * Load success, display and click events are left empty; only load failures act.
         */
        @Override
        public void onAdLoaded(MaxAd ad) {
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

        @Override
        public void onReceiveAd(Ad ad) {
        }

        @Override
        public void onInterstitialAdReady() {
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

    // Rewarded videos: the old home's reward dialog.

    public static void showStartApp(Activity activity, String backup, String id) {
        // Each rewarded method forwards its arguments in the same order to the matching
        // RewardAdHelper method; showIron calls loadIronReward.
        ads.RewardAdHelper.showStartappReward(activity, backup, id);
    }

    public static void showAppLovinMax(Activity activity, String backup, String id, String backupId) {
        ads.RewardAdHelper.showApplovinMReward(activity, backup, id, backupId);
    }

    public static void showAppLovinDiscovery(Activity activity, String backup, String id, String backupId) {
        ads.RewardAdHelper.showApplovinDReward(activity, backup, id, backupId);
    }

    public static void showIron(Activity activity, String backup, String id) {
        ads.RewardAdHelper.loadIronReward(activity, backup, id);
    }

    public static void showGoogle(Activity activity, String backup, String id, String backupId) {
        ads.RewardAdHelper.showGoogleAdsReward(activity, backup, id, backupId);
    }

    public static void showAlienMedium(Activity activity, String backup, String id, String backupId) {
        ads.RewardAdHelper.showAlienMReward(activity, backup, id, backupId);
    }

    public static void showAlienV(Activity activity, String backup, String id, String backupId) {
        ads.RewardAdHelper.showAlienVReward(activity, backup, id, backupId);
    }

    public static void showAdmob(Activity activity, String backup, String id, String backupId) {
        ads.RewardAdHelper.showAdmobReward(activity, backup, id, backupId);
    }
}

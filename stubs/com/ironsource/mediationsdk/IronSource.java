// Stand-in for the ironSource SDK (not the real SDK): loads and shows fail (no ads to show) until
// init got a non-empty app key, or when the placement is empty; otherwise a banner load reports
// loaded, an interstitial load reports ready and a rewarded video reports opened, rewarded, closed,
// posted to the main thread after the show call returns.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private static final IronSourceError NO_ADS = new IronSourceError();

    private static String appKey;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    private static boolean initialized() {
        return appKey != null && !appKey.isEmpty();
    }

    private static boolean canServe(String placement) {
        return initialized() && placement != null && !placement.isEmpty();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
        BannerListener listener = banner.getBannerListener();
        if (listener == null) {
            return;
        }
        if (canServe(placement)) {
            listener.onBannerAdLoaded();
        } else {
            listener.onBannerAdLoadFailed(NO_ADS);
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = initialized();
        if (interstitialListener == null) {
            return;
        }
        if (interstitialReady) {
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(NO_ADS);
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return initialized();
    }

    /** Reports the video's events on the main thread once this call has returned, as the SDK does. */
    public static void showRewardedVideo(String placement) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewardedVideoListener == null) {
                return;
            }
            if (canServe(placement)) {
                rewardedVideoListener.onRewardedVideoAdOpened();
                rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
                rewardedVideoListener.onRewardedVideoAdClosed();
            } else {
                rewardedVideoListener.onRewardedVideoAdShowFailed(NO_ADS);
            }
        });
    }
}

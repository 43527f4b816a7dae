// Stand-in for the AppLovin MAX SDK (not the real SDK): one instance per ad unit id; a load reports
// onAdLoaded, or onAdLoadFailed when the id is null or empty; showAd reports displayed, the reward,
// then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private static final MaxReward REWARD = new MaxReward() {
    };

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAd ad;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return INSTANCES.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Ready before onAdLoaded runs, as in the real SDK.
        ad = MaxAdImpl.load(adUnitId, null);
        if (listener != null && ad != null) {
            listener.onAdLoaded(ad);
        } else if (listener != null) {
            listener.onAdLoadFailed(adUnitId, MaxAdImpl.NO_FILL);
        }
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        MaxAd shown = ad;
        if (shown == null || listener == null) {
            return;
        }
        ad = null;
        listener.onAdDisplayed(shown);
        listener.onUserRewarded(shown, REWARD);
        listener.onAdHidden(shown);
    }
}

// Stand-in for the AppLovin MAX SDK (not the real SDK): a load reports onAdLoaded, or
// onAdLoadFailed when the ad unit id is null or empty.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdImpl.load(adUnitId, listener);
    }
}

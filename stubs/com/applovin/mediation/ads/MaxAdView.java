// Stand-in for the AppLovin MAX SDK (not the real SDK): a plain banner view that never refreshes; a
// load reports onAdLoaded, or onAdLoadFailed when the ad unit id is null or empty.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxAdImpl.load(adUnitId, listener);
    }

    public void stopAutoRefresh() {
        // The stand-in never refreshes on its own, so there is nothing to stop.
    }
}

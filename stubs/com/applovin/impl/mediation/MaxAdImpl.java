// Stand-in for the AppLovin MAX SDK (not the real SDK): the local answer to a MAX load: a MaxAd
// when the ad unit id is set, or else a no-fill MaxError.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxAdImpl implements MaxAd {
    public static final MaxError NO_FILL = new MaxError() {
    };

    private MaxAdImpl() {
    }

    /** Returns the loaded ad, or null when the ad unit id is null or empty; tells a given listener. */
    public static MaxAd load(String adUnitId, MaxAdListener listener) {
        MaxAd ad = adUnitId == null || adUnitId.isEmpty() ? null : new MaxAdImpl();
        if (listener != null && ad != null) {
            listener.onAdLoaded(ad);
        } else if (listener != null) {
            listener.onAdLoadFailed(adUnitId, NO_FILL);
        }
        return ad;
    }
}

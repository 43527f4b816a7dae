// Stand-in for the AppLovin MAX SDK (not the real SDK): the local answer to a MAX load: a MaxAd
// when the ad unit id is set, or else a no-fill MaxError (code 204).
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxAdImpl implements MaxAd {
    public static final MaxError NO_FILL = new MaxError() {
        @Override
        public int getCode() {
            return 204;
        }

        @Override
        public String getMessage() {
            return "No fill";
        }
    };

    private final String adUnitId;
    private final MaxAdFormat format;

    private MaxAdImpl(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    /** Returns the loaded ad, or null when the ad unit id is null or empty; tells a given listener. */
    public static MaxAd load(String adUnitId, MaxAdFormat format, MaxAdListener listener) {
        MaxAd ad = adUnitId == null || adUnitId.isEmpty() ? null : new MaxAdImpl(adUnitId, format);
        if (listener != null && ad != null) {
            listener.onAdLoaded(ad);
        } else if (listener != null) {
            listener.onAdLoadFailed(adUnitId, NO_FILL);
        }
        return ad;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }
}

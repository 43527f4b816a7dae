// Stand-in for the Google Mobile Ads SDK (not the real SDK): a plain banner view. A load fails when
// the ad unit id is null or empty and succeeds otherwise; its result goes to the listener at once,
// or to the listener set right after the load (as the real SDK's later callback would).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private Boolean pendingLoaded;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        // The stand-in's view takes its size from the layout it is added to.
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
        if (adListener != null && pendingLoaded != null) {
            report(pendingLoaded);
        }
    }

    public void loadAd(AdRequest request) {
        boolean loaded = adUnitId != null && !adUnitId.isEmpty();
        if (adListener == null) {
            pendingLoaded = loaded;
        } else {
            report(loaded);
        }
    }

    private void report(boolean loaded) {
        pendingLoaded = null;
        if (loaded) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(new LoadAdError());
        }
    }
}

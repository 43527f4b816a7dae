// Stand-in for the Google Mobile Ads SDK (not the real SDK): every callback is optional.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}

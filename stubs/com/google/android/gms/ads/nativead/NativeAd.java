// Stand-in for the Google Mobile Ads SDK (not the real SDK): a native ad with fixed sample texts.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private boolean destroyed;

    public String getHeadline() {
        return destroyed ? null : "Sample ad";
    }

    public String getBody() {
        return destroyed ? null : "Sample ad text";
    }

    public String getCallToAction() {
        return destroyed ? null : "Install";
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

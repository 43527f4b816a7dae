// Stand-in for the Facebook Audience Network SDK (not the real SDK): the common part of NativeAd
// and NativeBannerAd; a loaded ad has sample texts.
package com.facebook.ads;

public abstract class NativeAdBase extends AdBase<NativeAdListener> {
    NativeAdBase(String placementId) {
        super(placementId);
    }

    public String getAdHeadline() {
        return loaded ? "Sample ad" : null;
    }

    public String getAdBodyText() {
        return loaded ? "Sample ad text" : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Install" : null;
    }
}

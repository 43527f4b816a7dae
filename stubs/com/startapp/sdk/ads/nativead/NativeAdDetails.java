// Stand-in for the StartApp (Start.io) SDK (not the real SDK): one native ad with sample texts.
package com.startapp.sdk.ads.nativead;

public class NativeAdDetails {
    NativeAdDetails() {
    }

    public String getTitle() {
        return "Sample ad";
    }

    public String getDescription() {
        return "Sample ad text";
    }

    public String getCallToAction() {
        return "Install";
    }
}

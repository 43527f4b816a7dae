// Stand-in for the AppLovin MAX SDK (not the real SDK): loadAd fails when the ad unit id is null or
// empty; otherwise it fills the view's title, body and call-to-action with sample texts, reports
// the ad loaded, then the revenue of the shown ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        nativeAdListener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        MaxAd ad = MaxAdImpl.load(adUnitId, null);
        if (ad == null) {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoadFailed(adUnitId, MaxAdImpl.NO_FILL);
            }
            return;
        }
        setText(view.getTitleTextView(), "Sample ad");
        setText(view.getBodyTextView(), "Sample ad text");
        setText(view.getCallToActionButton(), "Install");
        if (nativeAdListener != null) {
            nativeAdListener.onNativeAdLoaded(view, ad);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}

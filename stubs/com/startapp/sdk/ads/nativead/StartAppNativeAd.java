// Stand-in for the StartApp (Start.io) SDK (not the real SDK): a load fails while StartAppSDK has
// no app id, otherwise it gives one sample ad.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        nativeAds.clear();
        boolean loaded = StartAppSDK.isInitialized();
        if (loaded) {
            nativeAds.add(new NativeAdDetails());
        }
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}

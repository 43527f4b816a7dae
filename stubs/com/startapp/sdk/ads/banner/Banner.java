// Stand-in for the StartApp (Start.io) SDK (not the real SDK): a plain banner view that loads in
// its constructor: received when StartAppSDK has an app id, failed otherwise.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends FrameLayout {
    public Banner(Context context, BannerListener listener) {
        super(context);
        if (listener == null) {
            return;
        }
        if (StartAppSDK.isInitialized()) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }
}

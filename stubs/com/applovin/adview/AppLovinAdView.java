// Stand-in for the AppLovin SDK (not the real SDK): a plain banner view. Without a zone a load
// always succeeds; with a zone it fails (204) when the zone id is empty.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    private final AppLovinAdSize size;
    private final String zoneId;
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        this(size, null, context);
    }

    public AppLovinAdView(AppLovinAdSize size, String zoneId, Context context) {
        super(context);
        this.size = size;
        this.zoneId = zoneId;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadNextAd() {
        if (listener == null) {
            return;
        }
        AppLovinAdService service = AppLovinSdk.getInstance(getContext()).getAdService();
        if (zoneId == null) {
            service.loadNextAd(size, listener);
        } else {
            service.loadNextAdForZoneId(zoneId, listener);
        }
    }
}

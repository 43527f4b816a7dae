// Stand-in for the Facebook Audience Network SDK (not the real SDK): a native ad (see AdBase,
// NativeAdBase).
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
    }

    public NativeBannerAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeBannerAdLoadConfigBuilder();
    }

    /**
     * Reports to the listener before returning, unlike Audience Network, which calls back after a
     * network load.
     */
    public void loadAd(NativeBannerLoadAdConfig config) {
        load(config.listener);
    }

    public static class NativeBannerLoadAdConfig {
        NativeAdListener listener;
    }

    public static final class NativeBannerAdLoadConfigBuilder extends NativeBannerLoadAdConfig {
        public NativeBannerAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public NativeBannerLoadAdConfig build() {
            return this;
        }
    }
}

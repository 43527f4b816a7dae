// Stand-in for the AppLovin SDK (not the real SDK): a load by size always succeeds; a load by zone
// reports failedToReceiveAd(204, no fill) when the zone id is null or empty.
package com.applovin.sdk;

public final class AppLovinAdService {
    public static final int NO_FILL = 204;

    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        listener.adReceived(ad(null, size));
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        if (zoneId == null || zoneId.isEmpty()) {
            listener.failedToReceiveAd(NO_FILL);
        } else {
            listener.adReceived(ad(zoneId, AppLovinAdSize.INTERSTITIAL));
        }
    }

    private static AppLovinAd ad(String zoneId, AppLovinAdSize size) {
        return new AppLovinAd() {
            @Override
            public String getZoneId() {
                return zoneId;
            }

            @Override
            public AppLovinAdSize getSize() {
                return size;
            }
        };
    }
}

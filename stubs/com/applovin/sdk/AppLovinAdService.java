// Stand-in for the AppLovin SDK (not the real SDK): a load by size always succeeds; a load by zone
// reports failedToReceiveAd(204, no fill) when the zone id is null or empty.
package com.applovin.sdk;

public final class AppLovinAdService {
    public static final int NO_FILL = 204;
    private static final AppLovinAd AD = new AppLovinAd() {
    };

    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        listener.adReceived(AD);
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        if (zoneId == null || zoneId.isEmpty()) {
            listener.failedToReceiveAd(NO_FILL);
        } else {
            listener.adReceived(AD);
        }
    }
}

// Stand-in for the AppLovin SDK (not the real SDK): preload fails (204) when the zone id is null or
// empty; show reports the reward verified.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Collections;

public final class AppLovinIncentivizedInterstitial {
    private final String zoneId;
    private final AppLovinSdk sdk;
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial(String zoneId, AppLovinSdk sdk) {
        this.zoneId = zoneId;
        this.sdk = sdk;
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId, sdk);
    }

    public void preload(AppLovinAdLoadListener listener) {
        sdk.getAdService().loadNextAdForZoneId(zoneId, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd loaded) {
                ad = loaded;
                if (listener != null) {
                    listener.adReceived(loaded);
                }
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                ad = null;
                if (listener != null) {
                    listener.failedToReceiveAd(errorCode);
                }
            }
        });
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    /**
     * Displays nothing and ignores the context: the preloaded ad goes straight to
     * userRewardVerified with an empty response map, unlike the AppLovin SDK, which shows the ad
     * and checks the reward before reporting it.
     */
    public void show(Context context, AppLovinAdRewardListener rewardListener) {
        AppLovinAd shown = ad;
        if (shown == null) {
            return;
        }
        ad = null;
        if (rewardListener != null) {
            rewardListener.userRewardVerified(shown, Collections.emptyMap());
        }
    }
}

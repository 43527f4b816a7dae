// Stand-in for the AppLovin SDK (not the real SDK): one local instance, whose ad service answers
// every load itself; initializing it needs nothing.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinAdService adService = new AppLovinAdService();

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String mediationProvider) {
        // The stand-in answers every ad itself, whichever provider is named.
    }

    public void initializeSdk() {
        // The stand-in's ad service is ready as soon as the instance exists.
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}

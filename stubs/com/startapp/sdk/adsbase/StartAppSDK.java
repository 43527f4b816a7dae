// Stand-in for the StartApp (Start.io) SDK (not the real SDK): remembers the app id; loads fail
// while none was given.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private static String appId;

    public static void init(Context context, String id, boolean returnAds) {
        appId = id;
    }

    /** Stand-in helper for the other stand-in classes: true once init got a non-empty app id. */
    public static boolean isInitialized() {
        return appId != null && !appId.isEmpty();
    }
}

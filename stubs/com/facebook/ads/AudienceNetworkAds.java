// Stand-in for the Facebook Audience Network SDK (not the real SDK): there is no service to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        // Nothing to start: stand-in ads are answered locally.
    }
}

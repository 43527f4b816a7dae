// Stand-in for the Google Mobile Ads SDK (not the real SDK): there is no service to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
        // Nothing to start: stand-in ads are answered locally.
    }
}

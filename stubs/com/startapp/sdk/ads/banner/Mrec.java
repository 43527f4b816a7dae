// Stand-in for the StartApp (Start.io) SDK (not the real SDK): a medium-rectangle banner (see
// Banner).
package com.startapp.sdk.ads.banner;

import android.content.Context;

public class Mrec extends Banner {
    public Mrec(Context context, BannerListener listener) {
        super(context, listener);
    }
}

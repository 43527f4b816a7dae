// Stand-in for the Facebook Audience Network SDK (not the real SDK): banner sizes (stand-in banners
// draw nothing).
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize();

    private AdSize() {
    }
}

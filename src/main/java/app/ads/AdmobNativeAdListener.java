package app.ads;

import ads.AdMobNativeListener;

/**
 * The AdMob native of AdNetworkLoader (a backup network's ad): shown alone in the loader's container.
 */
public final class AdmobNativeAdListener extends AdMobNativeListener {

    public AdmobNativeAdListener(AdNetworkLoader loader) {
        super(loader.activity, loader.container, loader.adNetwork);
    }
}

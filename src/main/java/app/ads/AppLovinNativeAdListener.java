package app.ads;

import ads.MaxNativeListener;

/**
 * The MAX native of AdNetworkLoader (a backup network's ad): shown alone in the loader's
 * container; it has no backup of its own.
 */
public final class AppLovinNativeAdListener extends MaxNativeListener {

    public AppLovinNativeAdListener(AdNetworkLoader loader) {
        super(loader.activity, loader.container, "", "");
    }
}

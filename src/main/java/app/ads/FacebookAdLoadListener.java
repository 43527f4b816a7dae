package app.ads;

import ads.FacebookNativeAdListener;

/**
 * The Facebook native of AdNetworkLoader (a backup network's ad): shown alone in the loader's
 * container; it has no backup of its own, so an error leaves the container empty.
 */
public final class FacebookAdLoadListener extends FacebookNativeAdListener {

    public FacebookAdLoadListener(AdNetworkLoader loader) {
        super(loader.activity, loader.container, "", "");
    }
}

package app.ads;

import android.view.View;

import ads.StartAppNativeListener;

/**
 * The StartApp native of AdNetworkLoader (a backup network's ad): fills startAppView; it has no
 * backup of its own, so when no ad arrives the view is hidden.
 */
public final class StartAppAdListener extends StartAppNativeListener {

    public StartAppAdListener(AdNetworkLoader loader, View startAppView) {
        super(startAppView, loader.activity, "", "", loader.container);
    }
}

package app.ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * Load events of AdNetworkLoader's AdMob native. That ad is already the backup network's, so a
 * failure ends there, as AdLoadFailureListener has it.
 */
public final class AdmobAdListener extends com.google.android.gms.ads.AdListener {
    private final AdLoadFailureListener failureListener = new AdLoadFailureListener();

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        failureListener.onAdFailedToLoad(error);
    }
}

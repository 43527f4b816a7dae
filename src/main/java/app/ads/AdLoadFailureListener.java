/*
 * Ad listener that ignores load failures: the error is received and dropped, so nothing reacts to
 * it.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadFailureListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // No action needed on failure
    }
}

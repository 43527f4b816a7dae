/*
 * Adds no code of its own, so every AppLovin load event behaves as in BackupBannerListener,
 * including the backup banner on failure.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Events of the AppLovinAdView banner (see BackupBannerListener). */
public class AppLovinMrecListener extends BackupBannerListener {
    public AppLovinMrecListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        super(activity, layAds, backupAds, backupId);
    }
}

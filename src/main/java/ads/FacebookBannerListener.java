/*
 * Adds no code of its own, so every Facebook banner event behaves as in BackupBannerListener,
 * including the backup banner on failure.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Events of the Facebook banner (see BackupBannerListener). */
public class FacebookBannerListener extends BackupBannerListener {
    public FacebookBannerListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        super(activity, layAds, backupAds, backupId);
    }
}

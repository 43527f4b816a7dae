package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Events of the AppLovin MAX banner (see BackupBannerListener). */
public class MaxBannerListener extends BackupBannerListener {
    public MaxBannerListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        super(activity, layAds, backupAds, backupId);
    }
}

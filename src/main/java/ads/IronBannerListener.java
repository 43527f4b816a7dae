package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Events of the ironSource banner (see BackupBannerListener). */
public class IronBannerListener extends BackupBannerListener {
    public IronBannerListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        super(activity, layAds, backupAds, backupId);
    }
}

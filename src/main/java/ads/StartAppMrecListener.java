package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Events of the StartApp banner / MREC (see BackupBannerListener). */
public class StartAppMrecListener extends BackupBannerListener {
    public StartAppMrecListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        super(activity, layAds, backupAds, backupId);
    }
}

package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Events of the AlienAds mediation (ALIEN-M) banner, a MAX banner (see BackupBannerListener). */
public class AlienBannerListener extends BackupBannerListener {
    public AlienBannerListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        super(activity, layAds, backupAds, backupId);
    }
}

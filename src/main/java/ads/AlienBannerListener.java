package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * AlienAds mediation (ALIEN-M) banner events: its banner is a MAX banner, so a failed load goes to
 * the backup network as MaxBannerListener does.
 */
public class AlienBannerListener extends MaxBannerListener {

    public AlienBannerListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        super(activity, layAds, backupAds, backupId);
    }
}

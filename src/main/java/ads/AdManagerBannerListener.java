package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/** Ad Manager banner events: as an AdMob banner's, without keywords. */
public class AdManagerBannerListener extends AdMobBannerListener {
    public AdManagerBannerListener(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        super(activity, layAds, backupAds, backupId);
    }
}

/*
 * Receives the result of a StartApp native ad load for a view that is already in layAds. On
 * success, the first native ad's title, description and call-to-action are written into
 * nativeView. On failure, nativeView is hidden and loadBackupNative replaces it with the backup
 * network's ad, loaded with backupId.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.ads.AdFallbackLoader;

/**
 * StartApp native events: the first ad received fills nativeView (startapp_medium_native); when
 * none arrives the view is hidden and the backup network's ad takes its place in layAds.
 */
public class StartAppNativeListener implements AdEventListener {
    public final View nativeView;
    public final Activity activity;
    public final String backupAds;
    public final String backupId;
    public final RelativeLayout layAds;

    public StartAppNativeListener(View nativeView, Activity activity, String backupAds, String backupId, RelativeLayout layAds) {
        this.nativeView = nativeView;
        this.activity = activity;
        this.backupAds = backupAds;
        this.backupId = backupId;
        this.layAds = layAds;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Only the first ad of the returned list is used.
        NativeAdDetails details = ((StartAppNativeAd) ad).getNativeAds().get(0);
        AdFallbackLoader.fillNativeView(nativeView, details.getTitle(), details.getDescription(), details.getCallToAction());
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // Hidden before the backup starts; loadBackupNative then removes every view from layAds,
        // so this view goes too if it sits there.
        nativeView.setVisibility(View.GONE);
        AdFallbackLoader.loadBackupNative(activity, layAds, backupAds, backupId);
    }
}

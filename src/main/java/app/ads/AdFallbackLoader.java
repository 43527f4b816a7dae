package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.haf.modpeoplemelonplayground.R;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import ads.AdMobNativeAdListener;
import ads.AdRequestFactory;
import ads.FacebookNativeAdListener;
import ads.MaxNativeListener;
import ads.StartAppNativeListener;
import alien.AlienAdsHelper;
import config.AdConfig;

/**
 * Native ads shown in layAds in place of a banner (a screen's setting other than "1"). A failed load
 * goes to loadBackupNative, with the backup network (backupAds) and its id (backupId). The ads last
 * created are kept in the static fields.
 */
public class AdFallbackLoader {
    public static NativeAd nativeAd;
    public static com.facebook.ads.NativeAd facebookNativeAd;
    public static NativeBannerAd nativeBannerAd;
    public static StartAppNativeAd startAppNativeAd;
    public static AppLovinAdView appLovinAdView;
    public static MaxNativeAdView maxNativeAdView;
    public static MaxNativeAdLoader maxNativeAdLoader;
    public static IronSourceBannerLayout ironSourceBanner;

    /** The screen that asked for an ad and the layout it is shown in. */
    public static class AdRequestContext {
        public final Activity activity;
        public final RelativeLayout container;

        public AdRequestContext(Activity activity, RelativeLayout container) {
            this.activity = activity;
            this.container = container;
        }
    }

    /**
     * The backup network's ad in place of a failed one (AdNetworkLoader, which has no backup; an
     * empty name loads nothing). An AdMob backup keeps the failed request's keywords.
     */
    public static void loadBackupNative(Activity activity, RelativeLayout layAds, String network, String id, String... keywords) {
        layAds.removeAllViews();
        if (network.equals("ADMOB") && keywords.length > 0) {
            showAdmobFallback(activity, layAds, "", id, "", keywords);
        } else {
            new AdNetworkLoader(activity, layAds, network, id).loadAd();
        }
    }

    public static void showAdmobFallback(Activity activity, RelativeLayout layAds, String backupAds, String id, String backupId, String... keywords) {
        new AdLoader.Builder(activity, id)
                .forNativeAd(new AdmobNativeLoadedListener(new AdRequestContext(activity, layAds)))
                .withAdListener(new AdMobNativeAdListener(activity, layAds, backupAds, backupId, keywords))
                .build().loadAd(AdRequestFactory.createAdRequest(keywords));
    }

    /** Fills admob_small_native's views from the ad. */
    public static void populateView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }

    /** Facebook native banner. */
    public static void showFacebookFallback(Activity activity, RelativeLayout layAds, String backupAds, String id, String backupId) {
        nativeBannerAd = new NativeBannerAd(activity, id);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(activity, layAds, backupAds, backupId)).build());
    }

    /** Shows a loaded Facebook native ad (banner or full) alone in the container. */
    public static void renderNativeBannerAd(NativeAdBase ad, Activity activity, RelativeLayout container) {
        View adView = activity.getLayoutInflater().inflate(R.layout.startapp_medium_native, null);
        fillNativeView(adView, ad.getAdHeadline(), ad.getAdBodyText(), ad.getAdCallToAction());
        container.removeAllViews();
        container.addView(adView);
    }

    /** Sets the texts of a startapp_medium_native view. */
    public static void fillNativeView(View adView, String title, String text, String action) {
        ((TextView) adView.findViewById(R.id.native_title)).setText(title);
        ((TextView) adView.findViewById(R.id.native_text)).setText(text);
        ((TextView) adView.findViewById(R.id.native_action)).setText(action);
    }

    /** StartApp needs no id of its own (the SDK has its app id); backupId is the backup's. */
    public static void showStartappFallback(Activity activity, RelativeLayout layAds, String backupAds, String backupId) {
        startAppNativeAd = new StartAppNativeAd(activity);
        View startAppView = activity.getLayoutInflater().inflate(R.layout.startapp_medium_native, null);
        layAds.addView(startAppView);
        startAppNativeAd.loadAd(new StartAppNativeListener(startAppView, activity, backupAds, backupId, layAds));
    }

    public static void showApplovinMFallback(Activity activity, RelativeLayout layAds, String backupAds, String id, String backupId) {
        loadMaxNative(activity, id, new MaxNativeListener(activity, layAds, backupAds, backupId));
    }

    /** A MAX native ad in a max_big_native view; the listener places it. */
    public static void loadMaxNative(Activity activity, String id, MaxNativeAdListener listener) {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.max_big_native)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        maxNativeAdView = new MaxNativeAdView(binder, activity);
        maxNativeAdLoader = new MaxNativeAdLoader(id, activity);
        maxNativeAdLoader.setRevenueListener(new AdConfig());
        maxNativeAdLoader.setNativeAdListener(listener);
        maxNativeAdLoader.loadAd(maxNativeAdView);
    }

    /** AlienAds mediation (ALIEN-M) native through AlienAdsHelper; it fails over to the backup's loader. */
    public static void showAlienMFallback(Activity activity, RelativeLayout layAds, String backupAds, String id, String backupId) {
        AlienAdsHelper.showNative(activity, layAds, id);
        AlienAdsHelper.nativeListener = new AdNetworkLoader(activity, layAds, backupAds, backupId);
    }
}

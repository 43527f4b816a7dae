package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.haf.modpeoplemelonplayground.R;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import ads.AdMobNativeAdListener;
import ads.FacebookNativeAdListener;
import ads.MaxNativeListener;
import ads.StartAppNativeListener;
import alien.AlienAdsHelper;
import config.AdConfig;

/**
 * Native ads shown in the ad layout in place of a banner (the screens' setting other than "1"):
 * AdMob, Facebook native banner, AppLovin MAX, AlienAds mediation (through AlienAdsHelper) and
 * StartApp. A failed load goes to loadBackupNative, which loads the backup network's ad with the
 * backup id into the same layout (AdNetworkLoader). The load* forms named after the network hold
 * the bodies; the show* / *Fallback names call them. The ads last created are kept in the static
 * fields below, so a later load replaces what an earlier one stored.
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

    /** The screen that asked for an ad and the layout the ad is shown in. */
    public static class AdRequestContext {
        public final Activity activity;
        public final RelativeLayout container;

        public AdRequestContext(Activity activity, RelativeLayout container) {
            this.activity = activity;
            this.container = container;
        }
    }

    /**
     * Replaces the failed ad in container with the named backup network's ad and id. An AdMob
     * backup gets the keywords of the failed request; the other networks load through
     * AdNetworkLoader, which has no backup of its own.
     */
    public static void loadBackupNative(Activity activity, RelativeLayout container, String network, String id, String... keywords) {
        container.removeAllViews();
        if (network.equals("ADMOB") && keywords.length > 0) {
            loadAdmob(activity, container, "", id, "", keywords);
        } else {
            new AdNetworkLoader(activity, container, network, id).loadAd2();
        }
    }

    // AdMob native

    public static void loadAdmob(Activity activity, RelativeLayout container, String backupAds, String id, String backupId,
                                 String... keywords) {
        AdRequest.Builder request = new AdRequest.Builder();
        for (String keyword : keywords) {
            request.addKeyword(keyword);
        }
        AdLoader adLoader = new AdLoader.Builder(activity, id)
                .forNativeAd(new AdmobNativeLoadedListener(new AdRequestContext(activity, container)))
                .withAdListener(new AdMobNativeAdListener(activity, container, backupAds, backupId, keywords))
                .build();
        adLoader.loadAd(request.build());
    }

    public static void showAdmobBanner(Activity activity, RelativeLayout container, String backupAds, String id, String backupId,
                                       String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        loadAdmob(activity, container, backupAds, id, backupId, keyword1, keyword2, keyword3, keyword4, keyword5);
    }

    public static void showAdmobFallback(Activity activity, RelativeLayout container, String backupAds, String id, String backupId,
                                         String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        loadAdmob(activity, container, backupAds, id, backupId, keyword1, keyword2, keyword3, keyword4, keyword5);
    }

    public static void loadAdmobFallback(Activity activity, RelativeLayout container, String backupAds, String id, String backupId,
                                         String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        loadAdmob(activity, container, backupAds, id, backupId, keyword1, keyword2, keyword3, keyword4, keyword5);
    }

    public static void loadAdMobFallback(Activity activity, RelativeLayout container, String backupAds, String id, String backupId,
                                         String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        loadAdmob(activity, container, backupAds, id, backupId, keyword1, keyword2, keyword3, keyword4, keyword5);
    }

    /** Fills admob_small_native's views from the ad and hands the ad to its view. */
    public static void populateView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }

    // Facebook native banner

    public static void loadFacebook(Activity activity, RelativeLayout container, String backupAds, String id, String backupId) {
        nativeBannerAd = new NativeBannerAd(activity, id);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                .withAdListener(new FacebookNativeAdListener(activity, container, backupAds, backupId))
                .build());
    }

    public static void showFacebookBanner(Activity activity, RelativeLayout container, String backupAds, String id, String backupId) {
        loadFacebook(activity, container, backupAds, id, backupId);
    }

    public static void showFacebookFallback(Activity activity, RelativeLayout container, String backupAds, String id, String backupId) {
        loadFacebook(activity, container, backupAds, id, backupId);
    }

    public static void loadFacebookFallback(Activity activity, RelativeLayout container, String backupAds, String id, String backupId) {
        loadFacebook(activity, container, backupAds, id, backupId);
    }

    /** Shows a loaded Facebook native ad (a native banner or a full native ad) alone in container. */
    public static void renderNativeBannerAd(NativeAdBase ad, Activity activity, RelativeLayout container) {
        View adView = activity.getLayoutInflater().inflate(R.layout.startapp_medium_native, null);
        fillNativeView(adView, ad.getAdHeadline(), ad.getAdBodyText(), ad.getAdCallToAction());
        container.removeAllViews();
        container.addView(adView);
    }

    /** Sets the title, text and button of a startapp_medium_native view. */
    public static void fillNativeView(View adView, String title, String text, String action) {
        ((TextView) adView.findViewById(R.id.native_title)).setText(title);
        ((TextView) adView.findViewById(R.id.native_text)).setText(text);
        ((Button) adView.findViewById(R.id.native_action)).setText(action);
    }

    // StartApp native: no id of its own (the SDK's app id is set up); the id is the backup's

    public static void loadStartApp(Activity activity, RelativeLayout container, String backupAds, String backupId) {
        startAppNativeAd = new StartAppNativeAd(activity);
        View startAppView = activity.getLayoutInflater().inflate(R.layout.startapp_medium_native, null);
        container.addView(startAppView);
        startAppNativeAd.loadAd(new StartAppNativeListener(startAppView, activity, backupAds, backupId, container));
    }

    public static void showStartappBanner(Activity activity, RelativeLayout container, String backupAds, String backupId) {
        loadStartApp(activity, container, backupAds, backupId);
    }

    public static void showStartappFallback(Activity activity, RelativeLayout container, String backupAds, String backupId) {
        loadStartApp(activity, container, backupAds, backupId);
    }

    public static void loadStartAppFallback(Activity activity, RelativeLayout container, String backupAds, String backupId) {
        loadStartApp(activity, container, backupAds, backupId);
    }

    // AppLovin MAX native

    public static void loadAppLovinM(Activity activity, RelativeLayout container, String backupAds, String id, String backupId) {
        loadMaxNative(activity, id, new MaxNativeListener(activity, container, backupAds, backupId));
    }

    public static void showApplovinMBanner(Activity activity, RelativeLayout container, String backupAds, String id, String backupId) {
        loadAppLovinM(activity, container, backupAds, id, backupId);
    }

    public static void showApplovinMFallback(Activity activity, RelativeLayout container, String backupAds, String id, String backupId) {
        loadAppLovinM(activity, container, backupAds, id, backupId);
    }

    public static void loadAppLovinMFallback(Activity activity, RelativeLayout container, String backupAds, String id, String backupId) {
        loadAppLovinM(activity, container, backupAds, id, backupId);
    }

    /** Loads a MAX native ad into a max_big_native view; the listener places it. */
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

    // AlienAds mediation native (ALIEN-M), through AlienAdsHelper; a failed load goes to the backup's loader

    public static void loadAlienM(Activity activity, RelativeLayout container, String backupAds, String id, String backupId) {
        AlienAdsHelper.showNative(activity, container, id);
        AlienAdsHelper.nativeListener = new AdNetworkLoader(activity, container, backupAds, backupId);
    }

    public static void showAlienMBanner(Activity activity, RelativeLayout container, String backupAds, String id, String backupId) {
        loadAlienM(activity, container, backupAds, id, backupId);
    }

    public static void showAlienMFallback(Activity activity, RelativeLayout container, String backupAds, String id, String backupId) {
        loadAlienM(activity, container, backupAds, id, backupId);
    }

    public static void loadAlienMFallback(Activity activity, RelativeLayout container, String backupAds, String id, String backupId) {
        loadAlienM(activity, container, backupAds, id, backupId);
    }
}

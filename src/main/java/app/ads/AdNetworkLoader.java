/*
 * Starts a native or banner ad load on one of several ad networks, picked by a network name string
 * given at construction. loadAd switches on that name, builds the matching SDK's ad object, stores
 * it in a static field of AdFallbackLoader so that state is shared with other code, and hands the
 * SDK a listener built around this loader. Some branches add the ad view to the container straight
 * away; the others do not touch the container here. The AdLoadable callbacks are left empty.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.callbacks.AdLoadable;
import com.aliendroid.alienads.config.AppLovinCustomEventBanner;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.haf.modpeoplemelonplayground.R;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import config.ContentConstants;

public final class AdNetworkLoader implements AdLoadable {
    /**
     * Network key, matched exactly and case-sensitively against the switch labels such as "ADMOB"
     * or "IRON".
     */
    public final String adNetwork;
    public final Activity activity;
    /**
     * Ad unit, zone or placement id, passed unchanged to whichever SDK is chosen.
     */
    public final String placementId;
    public final RelativeLayout container;

    public AdNetworkLoader(Activity activity, RelativeLayout container, String network, String placementId) {
        this.adNetwork = network;
        this.activity = activity;
        this.placementId = placementId;
        this.container = container;
    }

    @Override
    public final void loadAd() {
        // A null network throws NullPointerException from the String switch; an unknown name
        // matches no case and loads nothing.
        switch (adNetwork) {
            case "ADMOB":
                // The AdMob loader delivers native ads to AdmobNativeAdListener, which receives
                // this loader, and reports load events to AdmobAdListener.
                AdLoader.Builder builder = new AdLoader.Builder(activity, placementId);
                builder.forNativeAd(new AdmobNativeAdListener(this));
                VideoOptions videoOptions = new VideoOptions.Builder().build();
                NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(nativeAdOptions);
                AdRequest request = new AdRequest.Builder().build();
                AdLoader adLoader = builder.withAdListener(new AdmobAdListener()).build();
                adLoader.loadAd(request);
                break;
            case "FACEBOOK":
                // Storing the ad in the static field replaces any earlier Facebook native ad
                // reference, so only the latest load is reachable there.
                AdFallbackLoader.facebookNativeAd = new NativeAd(activity, placementId);
                FacebookAdLoadListener nativeAdListener = new FacebookAdLoadListener(this);
                AdFallbackLoader.facebookNativeAd.loadAd(
                        AdFallbackLoader.facebookNativeAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
                break;
            case "STARTAPP":
                AdFallbackLoader.startAppNativeAd = new StartAppNativeAd(activity);
                // Inflated with no parent so it can be handed to the listener before being
                // attached below.
                View startAppView = activity.getLayoutInflater().inflate(R.layout.startapp_medium_native, null);
                StartAppAdListener startAppAdListener = new StartAppAdListener(this, startAppView);
                AdFallbackLoader.startAppNativeAd.loadAd(startAppAdListener);
                // The view joins the container at once, before the StartApp load completes.
                container.addView(startAppView);
                break;
            case "APPLOVIN-D":
                AdRequest.Builder adBuilder = new AdRequest.Builder();
                Bundle customEventExtras = new Bundle();
                customEventExtras.putString("zone_id", placementId);
                adBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, customEventExtras);

                // The medium rectangle view is attached to the container before loadNextAd is
                // called.
                AdFallbackLoader.appLovinAdView = new AppLovinAdView(AppLovinAdSize.MREC, placementId, activity);
                container.addView(AdFallbackLoader.appLovinAdView);
                AdFallbackLoader.appLovinAdView.loadNextAd();
                break;
            case "APPLOVIN-M":
                // The binder maps each native-ad asset to a view id in the max_big_native layout.
                MaxNativeAdViewBinder maxNativeAdViewbinder = new MaxNativeAdViewBinder.Builder(R.layout.max_big_native)
                        .setTitleTextViewId(R.id.title_text_view)
                        .setBodyTextViewId(R.id.body_text_view)
                        .setAdvertiserTextViewId(R.id.advertiser_textView)
                        .setIconImageViewId(R.id.icon_image_view)
                        .setMediaContentViewGroupId(R.id.media_view_container)
                        .setOptionsContentViewGroupId(R.id.ad_options_view)
                        .setCallToActionButtonId(R.id.cta_button)
                        .build();
                AdFallbackLoader.maxNativeAdView = new MaxNativeAdView(maxNativeAdViewbinder, activity);

                // Create the native ad loader
                AdFallbackLoader.maxNativeAdLoader = new MaxNativeAdLoader(placementId, activity);
                // Revenue events from this loader go to a new ContentConstants instance.
                AdFallbackLoader.maxNativeAdLoader.setRevenueListener(new ContentConstants());

                // Set the native ad listener
                AdFallbackLoader.maxNativeAdLoader.setNativeAdListener(new AppLovinNativeAdListener(this));

                // Load the ad
                AdFallbackLoader.maxNativeAdLoader.loadAd(AdFallbackLoader.maxNativeAdView);
                break;
            case "IRON":

                // The banner is created in rectangle size and stored statically, replacing any
                // earlier one.
                AdFallbackLoader.ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.RECTANGLE);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                // Index 0 places the banner before any views already in the container, full width
                // and as tall as its content.
                container.addView(AdFallbackLoader.ironSourceBanner, 0, layoutParams);

                // Load the banner
                IronSource.loadBanner(AdFallbackLoader.ironSourceBanner, placementId);
                break;
        }
    }

    /**
     * Click and loaded callbacks from AdLoadable have no effect in this class.
     */
    @Override
    public final void onNativeAdClicked() {

    }

    @Override
    public final void onNativeAdLoaded() {

    }

}

/*
 * Home screen: it restores the stored coin balance, picks an ad network from AdConfig.adNetwork to
 * initialise and fill the ad container, and wires cards that open list screens, share the store
 * link or open the store page. AdConfig's static fields are the shared state read throughout.
 * AdConfig.coins is mirrored in the "Settings" preferences under the key "id". A video reward is
 * credited only once RewardAdHelper.rewardGranted is set: refreshCoins (after OPENREWARD) and
 * onResume both clear the flag before adding 150. onCreate also requests an in-app review flow and
 * registers installStateListener, which shows a restart snackbar after an update downloads and is
 * unregistered in onDestroy.
 */
package com.solvero.skincraft.ui.old;

import config.AdConfig;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aliendroid.alienads.config.AppLovinCustomEventBanner;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.haf.modpeoplemelonplayground.R;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.solvero.skincraft.ui.ListMoreActivity;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import listeners.ExitListener;
import listeners.DismissListener;
import listeners.CloseConnectionListener;
import listeners.ReloadListener;
import listeners.RestartListener;
import listeners.ReviewSuccessListener;
import listeners.TaskListener;

import promo.PromoLauncher;

import alien.AlienAdsHelper;

import ads.FacebookNativeAdListener;
import app.ads.AdSdkInitializer;
import app.ads.AdNetworkLoader;
import app.ads.AdSdkSetup;
import app.ads.AdNativeLoader;
import app.ads.AdFallbackLoader;
import ads.StartAppNativeListener;
import ads.AdMobNativeListener;
import ads.AdMobBannerListener;
import ads.AdManagerBannerListener;
import ads.AdMobNativeAdListener;
import app.ads.AdInterstitialLoader;
import ads.FacebookBannerListener;
import ads.AppLovinMrecListener;
import ads.AdViewRegistry;
import ads.AdRequestFactory;
import ads.AlienBannerListener;
import ads.IronBannerListener;
import ads.MaxBannerListener;
import ads.MaxNativeListener;
import ads.StartAppMrecListener;

public class MainActivityOld extends AppCompatActivity {
    /**
     * Points at this instance so helpers outside lambdas can use it as a Context;
     * onRequestPermissionsResult passes it to its Toast.
     */
    public MainActivityOld activity = this;
    public static final int NO_FLAG = 0;
    /**
     * Created in onCreate from the application context when one exists; reviewInfo is left for
     * ReviewSuccessListener, which receives this activity.
     */
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    /**
     * Bound in onCreate and re-bound in refreshCoins and onResume before each update of the
     * balance text.
     */
    public TextView coinsText;

    //Versiones In-app

    public AppUpdateManager appUpdateManager;

    /**
     * Inside this lambda, this is the enclosing activity, so showUpdateSnackbar gets the live
     * screen. States other than DOWNLOADED are ignored.
     */
    public InstallStateUpdatedListener installStateListener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("InstallDownloded", "InstallStatus sucsses");
            // showUpdateSnackbar throws IllegalArgumentException when no CoordinatorLayout or
            // FrameLayout lies above R.id.frame_container, so this callback needs that view in the
            // current layout.
            showUpdateSnackbar(this);
        }
    };

    /**
     * Offers coins for a video. Every network branch calls refreshCoins() right after the show
     * call, but coins are only added when RewardAdHelper.rewardGranted has been set.
     * Networks with no case here do nothing.
     */
    public void OPENREWARD(View view) {
        // Built per tap; a cancelable dialog whose positive button chooses the ad call from the
        // network name at the time of the tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityOld.this);
        builder.setCancelable(true);
        builder.setIcon(R.drawable.ic_baseline_local_activity_24);
        builder.setTitle("Gets Coins");
        builder.setMessage(getString(R.string.get_coins));
        builder.setPositiveButton("Video (150)", (dialog, which) -> {
            // The string switch uses equals on AdConfig.adNetwork, so a null network name throws
            // NullPointerException here.
            switch (AdConfig.adNetwork) {
                case "UNITY":
                    refreshCoins();
                    break;
                case "GOOGLE-ADS":
                    // Each show call gets the reward unit id and placement rather than the banner
                    // ids used in onCreate.
                    AdInterstitialLoader.showGoogle(MainActivityOld.this, AdConfig.adType, AdConfig.rewardAdId, AdConfig.rewardPlacement);
                    refreshCoins();
                    break;
                case "APPLOVIN-D":
                case "APPLOVIN-D-NB":
                    // Both Discovery names, with or without the NB suffix, share this call.
                    AdInterstitialLoader.showAppLovinDiscovery(MainActivityOld.this, AdConfig.adType, AdConfig.rewardAdId, AdConfig.rewardPlacement);
                    refreshCoins();
                    break;
                case "APPLOVIN-M":
                case "APPLOVIN-M-NB":
                // FACEBOOK shares the AppLovin MAX reward call with the two MAX names.
                case "FACEBOOK":
                    AdInterstitialLoader.showAppLovinMax(MainActivityOld.this, AdConfig.adType, AdConfig.rewardAdId, AdConfig.rewardPlacement);
                    refreshCoins();
                    break;

                case "IRON":
                    // Unlike the other networks, IronSource's reward video is started directly and
                    // then AdInterstitialLoader.showIron runs too; both sit in one try, so an
                    // exception from the first skips the second.
                    MainActivityOld contexto = MainActivityOld.this;
                    String mediac = AdConfig.adType;
                    String adSlot = AdConfig.rewardPlacement;
                    try {
                        IronSource.showRewardedVideo(adSlot);
                        AdInterstitialLoader.showIron(contexto, mediac, adSlot);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs whether or not the try above threw, so the balance is re-read even
                    // after a failed show.
                    refreshCoins();

                    break;
                case "STARTAPP":
                    AdInterstitialLoader.showStartApp(MainActivityOld.this, AdConfig.adType, AdConfig.rewardPlacement);
                    refreshCoins();
                    break;
                case "ALIEN-M":
                    AdInterstitialLoader.showAlienMedium(MainActivityOld.this, AdConfig.adType, AdConfig.rewardAdId, AdConfig.rewardPlacement);
                    refreshCoins();
                    break;
                case "ALIEN-V":
                    AdInterstitialLoader.showAlienV(MainActivityOld.this, AdConfig.adType, AdConfig.rewardAdId, AdConfig.rewardPlacement);
                    refreshCoins();
                    break;
                case "ADMOB":
                    AdInterstitialLoader.showAdmob(MainActivityOld.this, AdConfig.adType, AdConfig.rewardAdId, AdConfig.rewardPlacement);
                    refreshCoins();
                    break;
                default:
            }

        });
        // Close only dismisses the dialog, through the nested CloseDialogListener.
        builder.setNegativeButton("Close", new CloseDialogListener());
        AlertDialog dialogo = builder.create();
        dialogo.show();
    }

    @Override
    @SuppressLint("ObsoleteSdkInt")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_old);
        // Request code 112 is the one onRequestPermissionsResult checks; the promo link below is
        // launched only when the permission is already held at this point.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
        } else {
            // With gateMode "2" PromoLauncher opens AdConfig.gateValue as soon as the screen
            // starts, before the rest of onCreate runs.
            if (AdConfig.gateMode.equals("2")) {
                String translink = AdConfig.gateValue;
                PromoLauncher.launch(MainActivityOld.this, translink);
            }
        }

        SharedPreferences prefs1 = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // The stored value wins; the current static value is only the default when the key is
        // absent. Example: coins 0 in AdConfig and 300 stored gives 300.
        AdConfig.coins = prefs1.getInt("id", AdConfig.coins);
        coinsText = findViewById(R.id.txtCoins);
        // Appending the int to an empty builder turns it into the text shown, for example 300
        // becomes "300".
        coinsText.setText(new StringBuilder("").append(AdConfig.coins).toString());

        // finish() does not return from onCreate: the rest of this method still runs after the
        // browser intent is started, and the activity is closed afterwards.
        if (AdConfig.redirectEnabled.equals("1")) {
            String url = AdConfig.redirectUrl;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
            finish();
        }
        ImageView imageView = findViewById(R.id.imageView8);
        // Glide loads the GIF from the app's assets through a file URL into imageView8.
        Glide.with(MainActivityOld.this)
                .load("file:///android_asset/euro.gif")
                .into(imageView);


        // getActiveNetworkInfo returns null when no network is active, which is why null is tested
        // before isConnected and isAvailable.
        ConnectivityManager conMgr = (ConnectivityManager) MainActivityOld.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected() || !netInfo.isAvailable()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setIcon(R.drawable.ic_baseline_network_check_24);
            builder.setTitle("Bad Connection");
            builder.setMessage("No internet access, please activate the internet to use the app!");
            // The dialog only warns; ad setup below continues whether or not the user is online.
            builder.setPositiveButton("Close", new CloseConnectionListener());
            builder.setNegativeButton("Reload", new ReloadListener(MainActivityOld.this));
            AlertDialog dialogo = builder.create();
            dialogo.show();
        }


        CardView cardRewards = findViewById(R.id.layRewards);
            // Any value other than "1", including an empty string, hides the rewards card and so
            // the entry point to OPENREWARD.
            if (AdConfig.rewardsEnabled.equals("1")) {
                cardRewards.setVisibility(View.VISIBLE);
            } else {
                cardRewards.setVisibility(View.GONE);
            }

            // This second check uses request code 12345, which onRequestPermissionsResult does not
            // match, so a refusal here shows no Toast.
            if (ContextCompat.checkSelfPermission(MainActivityOld.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivityOld.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12345);

            }

            // The SDK for the chosen network is initialised first, then the switch below gives the
            // network-specific setup the ad type and the banner slot.
            AdSdkInitializer.initialize(this,AdConfig.adNetwork);

            // APPLOVIN-D and APPLOVIN-D-NB reach the same Discovery setup; UNITY has no case here
            // and, like any unknown name, falls to default.
            switch (AdConfig.adNetwork) {
                case "GOOGLE-ADS":
                    AdSdkSetup.loadGoogle(this, AdConfig.adType, AdConfig.adSlot);
                    break;
                case "FACEBOOK":
                    AdSdkSetup.loadFacebook(this, AdConfig.adType, AdConfig.adSlot);
                    break;
                case "APPLOVIN-M":
                case "APPLOVIN-M-NB":
                    AdSdkSetup.loadAppLovinMax(this, AdConfig.adType, AdConfig.adSlot);
                    break;
                case "APPLOVIN-D":
                    AdSdkSetup.loadAppLovinDiscovery(this, AdConfig.adType, AdConfig.adSlot);
                    break;
                case "APPLOVIN-D-NB":
                    AdSdkSetup.loadAppLovinDiscovery(this, AdConfig.adType, AdConfig.adSlot);
                    break;
                case "STARTAPP":
                    AdSdkSetup.loadStartApp(this, AdConfig.adType, AdConfig.sdkKey, AdConfig.adSlot);
                    break;
                case "ALIEN-M":
                    AdSdkSetup.loadAlienMedium(this, AdConfig.adType, AdConfig.adSlot);
                    break;
                case "ALIEN-V":
                    AdSdkSetup.loadAlienVideo(this, AdConfig.adType, AdConfig.adSlot);
                    break;
                case "IRON":
                    AdSdkSetup.loadIron(this,AdConfig.adType, AdConfig.sdkKey, AdConfig.adSlot);
                    break;
                case "ADMOB":
                    AdSdkSetup.loadAdmob(this, AdConfig.adType, AdConfig.adSlot);
                    break;
                default:
            }


            // layAds is the single container all branches below fill; each banner listener also
            // gets it together with AdConfig.adType and a secondary id.
            RelativeLayout layAds = findViewById(R.id.layAds);
            switch (AdConfig.adNetwork) {
                case "GOOGLE-ADS":
                    String adType = AdConfig.adType;
                    String adId = AdConfig.bannerUnitId;
                    String newId = AdConfig.secondaryId;
                    // The Ad Manager request comes from AdRequestFactory and is built before the
                    // view, then loaded once size and unit id are set.
                    AdManagerAdRequest request = AdRequestFactory.createAdManagerRequest();

                    AdViewRegistry.adManagerBanner = new AdManagerAdView(MainActivityOld.this);
                    AdViewRegistry.adManagerBanner.setAdUnitId(adId);
                    // The view is stored in AdViewRegistry, a static holder, so the last banner
                    // created by any screen using it replaces this reference.
                    layAds.addView(AdViewRegistry.adManagerBanner);

                    // A medium rectangle is 300 by 250 dp, the same MREC size requested from the
                    // other networks below.
                    AdViewRegistry.adManagerBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    AdViewRegistry.adManagerBanner.loadAd(request);
                    AdViewRegistry.adManagerBanner.setAdListener(new AdManagerBannerListener(MainActivityOld.this, layAds, adType, newId));
                    // As in each branch that places a banner or native ad, AdNativeLoader then
                    // receives the interstitial unit id and key for the same network.
                    AdNativeLoader.trackGoogle(MainActivityOld.this, AdConfig.adType, AdConfig.interstitialUnitId, AdConfig.interstitialKey);


                    break;
                // The NB variants place no banner or native ad and only hand the interstitial ids
                // to AdNativeLoader.
                case "APPLOVIN-D-NB":
                    AdNativeLoader.trackAppLovinDiscovery(MainActivityOld.this, AdConfig.adType, AdConfig.interstitialUnitId, AdConfig.interstitialKey);

                    break;
                case "APPLOVIN-M-NB":
                    AdNativeLoader.trackAppLovinMax(MainActivityOld.this, AdConfig.adType, AdConfig.interstitialUnitId, AdConfig.interstitialKey);
                    break;
                case "ALIEN-V":
                    AdNativeLoader.trackAlienVideo(MainActivityOld.this, AdConfig.adType, AdConfig.interstitialUnitId, AdConfig.interstitialKey);
                    break;
                case "IRON":
                    String mediac = AdConfig.adType;
                    String adSlot = AdConfig.bannerUnitId;
                    String sslot = AdConfig.secondaryId;
                    // The IronSource banner is created in RECTANGLE size and added at index 0 of
                    // layAds with full width and wrapped height.
                    AdViewRegistry.ironBanner = IronSource.createBanner(MainActivityOld.this, ISBannerSize.RECTANGLE);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                    layAds.addView(AdViewRegistry.ironBanner, 0, params);

                    // The listener is attached before loadBanner so load events for this banner
                    // reach it.
                    IronBannerListener ilistener = new IronBannerListener(MainActivityOld.this, layAds, mediac, sslot);
                    AdViewRegistry.ironBanner.setBannerListener(ilistener);

                    // load the created banner ad
                    IronSource.loadBanner(AdViewRegistry.ironBanner, adSlot);

                    AdNativeLoader.trackIron(MainActivityOld.this, AdConfig.adType, AdConfig.interstitialUnitId, AdConfig.interstitialKey);

                    break;
                case "APPLOVIN-D":
                    adType = AdConfig.adType;
                    adId = AdConfig.bannerUnitId;
                    newId = AdConfig.secondaryId;

                    // This AdMob request builder with the zone id extra is built but not passed to
                    // any load call below; the AppLovin view loads with its own zone id.
                    AdRequest.Builder builder = new AdRequest.Builder();
                    Bundle bundleExtras = new Bundle();
                    bundleExtras.putString("zone_id",adId);
                    builder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class,
                            bundleExtras);

                    // An AppLovin MREC view for the banner id; loadNextAd starts the request after
                    // the listener is set and the view is in layAds.
                    AdViewRegistry.appLovinBanner = new AppLovinAdView(AppLovinAdSize.MREC,adId,MainActivityOld.this);
                    AdViewRegistry.appLovinBanner.setAdLoadListener(new AppLovinMrecListener(MainActivityOld.this, layAds, adType, newId));
                    layAds.addView(AdViewRegistry.appLovinBanner);
                    AdViewRegistry.appLovinBanner.loadNextAd();

                    AdNativeLoader.trackAppLovinDiscovery(MainActivityOld.this, AdConfig.adType, AdConfig.interstitialUnitId, AdConfig.interstitialKey);


                    break;
                case "APPLOVIN-M":


                    // When nativeEnabled is "1" a MAX MREC banner is shown; any other value loads
                    // a MAX native ad instead.
                    if (AdConfig.nativeEnabled.equals("1")) {
                        adType = AdConfig.adType;
                        adId = AdConfig.bannerUnitId;
                        newId = AdConfig.secondaryId;
                        AdViewRegistry.maxBanner = new MaxAdView(adId, MaxAdFormat.MREC, MainActivityOld.this);
                        AdViewRegistry.maxBanner.stopAutoRefresh();
                        MaxBannerListener mxlistener = new MaxBannerListener(MainActivityOld.this, layAds, adType, newId);
                        AdViewRegistry.maxBanner.setListener(mxlistener);
                        AdViewRegistry.maxBanner.stopAutoRefresh();
                        // dpToPx scales by screen density, so at density 2.0 the 300 by 250 dp
                        // MREC becomes 600 by 500 pixels.
                        int width = AppLovinSdkUtils.dpToPx(MainActivityOld.this, 300);
                        int customHeight = AppLovinSdkUtils.dpToPx(MainActivityOld.this, 250);
                        // ConstraintLayout params are set although the parent is a RelativeLayout;
                        // addView keeps them unless the container replaces them.
                        AdViewRegistry.maxBanner.setLayoutParams(new ConstraintLayout.LayoutParams(width, customHeight));
                        layAds.addView(AdViewRegistry.maxBanner);
                        AdViewRegistry.maxBanner.loadAd();

                    } else {

                        // The native branch swaps in the native unit id and native key for the
                        // banner id and secondary id.
                        adType = AdConfig.adType;
                        adId = AdConfig.nativeUnitId;
                        newId = AdConfig.nativeKey;
                        MaxNativeAdViewBinder binderlay = new MaxNativeAdViewBinder.Builder(R.layout.max_big_native)
                                .setTitleTextViewId(R.id.title_text_view)
                                .setBodyTextViewId(R.id.body_text_view)
                                .setAdvertiserTextViewId(R.id.advertiser_textView)
                                .setIconImageViewId(R.id.icon_image_view)
                                .setMediaContentViewGroupId(R.id.media_view_container)
                                .setOptionsContentViewGroupId(R.id.ad_options_view)
                                .setCallToActionButtonId(R.id.cta_button)
                                .build();

                        // The binder maps each native asset to a view id in max_big_native; the
                        // view and loader go into static AdFallbackLoader fields so other code can
                        // reach them.
                        AdFallbackLoader.maxNativeAdView = new MaxNativeAdView(binderlay, MainActivityOld.this);

                        AdFallbackLoader.maxNativeAdLoader = new MaxNativeAdLoader(adId, MainActivityOld.this);
                        // A new AdConfig instance is the revenue listener, so AdConfig must
                        // implement AppLovin's ad revenue listener interface.
                        AdFallbackLoader.maxNativeAdLoader.setRevenueListener(new AdConfig());
                        // loadAd is given the prepared view, so the SDK renders into that layout;
                        // MaxNativeListener gets layAds to place it.
                        AdFallbackLoader.maxNativeAdLoader.setNativeAdListener(new MaxNativeListener(MainActivityOld.this, layAds, adType, newId));
                        AdFallbackLoader.maxNativeAdLoader.loadAd(AdFallbackLoader.maxNativeAdView);
                    }

                    AdNativeLoader.trackAppLovinMax(MainActivityOld.this, AdConfig.adType, AdConfig.interstitialUnitId, AdConfig.interstitialKey);


                    break;
                case "FACEBOOK":
                    // Same rule as MAX: "1" selects a Facebook 250 dp rectangle banner, anything
                    // else a Facebook native ad.
                    if (AdConfig.nativeEnabled.equals("1")) {
                        adType = AdConfig.adType;
                        adId = AdConfig.bannerUnitId;

                        newId = AdConfig.secondaryId;
                        // The banner goes into layAds before loading; the listener is passed
                        // through the load config rather than set on the view.
                        AdViewRegistry.facebookBanner = new com.facebook.ads.AdView(this, adId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                        layAds.addView(AdViewRegistry.facebookBanner);
                        FacebookBannerListener adListener = new FacebookBannerListener(this, layAds, adType, newId);
                        // Request an ad
                        AdViewRegistry.facebookBanner.loadAd(
                                AdViewRegistry.facebookBanner.buildLoadAdConfig().withAdListener(adListener).build());
                    } else {

                        // The native ad has no view yet; FacebookNativeAdListener gets layAds, the
                        // type and the native key and does the placement.
                        adType = AdConfig.adType;
                        adId = AdConfig.nativeUnitId;
                        newId = AdConfig.nativeKey;
                        AdFallbackLoader.facebookNativeAd = new NativeAd(MainActivityOld.this, adId);
                        FacebookNativeAdListener adListener = new FacebookNativeAdListener(MainActivityOld.this, layAds, adType, newId);

                        // Request an ad
                        AdFallbackLoader.facebookNativeAd.loadAd(
                                AdFallbackLoader.facebookNativeAd.buildLoadAdConfig()
                                        .withAdListener(adListener)
                                        .build());

                    }

                    AdNativeLoader.trackFacebook(MainActivityOld.this, AdConfig.adType, AdConfig.interstitialUnitId, AdConfig.interstitialKey);

                    break;

                case "STARTAPP":
                    // "1" shows a StartApp Mrec; other values inflate startapp_medium_native and
                    // load a StartApp native ad.
                    if (AdConfig.nativeEnabled.equals("1")) {
                        adType = AdConfig.adType;
                        newId = AdConfig.secondaryId;
                        // The Mrec listener is given at construction; the view is added centred
                        // horizontally with wrapped size through AdRequestFactory.
                        AdViewRegistry.startAppMrec = new Mrec(MainActivityOld.this, new StartAppMrecListener(this, layAds, adType, newId));

                        // Add the Mrec ad to the container
                        layAds.addView(AdViewRegistry.startAppMrec, AdRequestFactory.createLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL));

                    } else {

                        adType = AdConfig.adType;
                        newId = AdConfig.nativeKey;
                        AdFallbackLoader.startAppNativeAd = new StartAppNativeAd(MainActivityOld.this);
                        // Inflated without a parent so it can be added to layAds right away,
                        // before the native ad has loaded into it.
                        View mmView = getLayoutInflater().inflate(R.layout.startapp_medium_native, null);
                        AdFallbackLoader.startAppNativeAd.loadAd(new StartAppNativeListener(mmView, MainActivityOld.this, adType, newId, layAds));
                        layAds.addView(mmView);
                    }

                    // StartApp's tracking call takes only the interstitial key, no unit id.
                    AdNativeLoader.trackStartApp(MainActivityOld.this, AdConfig.adType, AdConfig.interstitialKey);


                    break;

                case "ALIEN-M":

                    // "1" shows an Alien banner, otherwise an Alien native ad; each branch stores
                    // its listener in a static AlienAdsHelper field after the show call.
                    if (AdConfig.nativeEnabled.equals("1")) {
                        adType = AdConfig.adType;
                        adId = AdConfig.bannerUnitId;
                        newId = AdConfig.secondaryId;
                        AlienAdsHelper.showBanner(MainActivityOld.this, layAds, adId);
                        AlienAdsHelper.bannerListener = new AlienBannerListener(MainActivityOld.this, layAds, adType, newId);

                    } else {
                        adType = AdConfig.adType;
                        adId = AdConfig.nativeUnitId;
                        newId = AdConfig.nativeKey;
                        AlienAdsHelper.showNative(MainActivityOld.this, layAds, adId);
                        AlienAdsHelper.nativeListener = new AdNetworkLoader(MainActivityOld.this, layAds, adType, newId);

                    }

                    AdNativeLoader.trackAlienMedium(MainActivityOld.this, AdConfig.adType, AdConfig.interstitialUnitId, AdConfig.interstitialKey);

                    break;
                case "ADMOB":

                    // "1" loads an AdMob medium-rectangle banner; other values build an AdLoader
                    // for a native ad.
                    if (AdConfig.nativeEnabled.equals("1")) {
                        adType = AdConfig.adType;
                        adId = AdConfig.bannerUnitId;
                        newId = AdConfig.secondaryId;
                        String keyword1 = AdConfig.keyword1;
                        String keyword2 = AdConfig.keyword2;
                        String keyword3 = AdConfig.keyword3;
                        String keyword4 = AdConfig.keyword4;
                        String keyword5 = AdConfig.keyword5;
                        // All five keywords from AdConfig are added to the request, and the same
                        // five are passed to the listener, together with the secondary id.
                        AdRequest adRequest = new AdRequest.Builder()
                                .addKeyword(keyword1)
                                .addKeyword(keyword2)
                                .addKeyword(keyword3)
                                .addKeyword(keyword4)
                                .addKeyword(keyword5)
                                .build()
                                ;

                        AdViewRegistry.adMobBanner = new AdView(MainActivityOld.this);

                        AdViewRegistry.adMobBanner.setAdUnitId(adId);
                        layAds.addView(AdViewRegistry.adMobBanner);

                        AdViewRegistry.adMobBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        AdViewRegistry.adMobBanner.loadAd(adRequest);
                        AdViewRegistry.adMobBanner.setAdListener(new AdMobBannerListener(MainActivityOld.this, layAds, adType, newId, keyword1, keyword2, keyword3, keyword4, keyword5));

                    } else {
                        // The native branch reads the native unit id and key and the same five
                        // keywords.
                        adType = AdConfig.adType;
                        adId = AdConfig.nativeUnitId;
                        newId = AdConfig.nativeKey;
                        String keyword1 = AdConfig.keyword1;
                        String keyword2 = AdConfig.keyword2;
                        String keyword3 = AdConfig.keyword3;
                        String keyword4 = AdConfig.keyword4;
                        String keyword5 = AdConfig.keyword5;
                        AdLoader.Builder builder1 = new AdLoader.Builder(MainActivityOld.this, adId);

                        // AdMobNativeListener receives the loaded native ad; it is given the
                        // container and type but not the key or keywords.
                        builder1.forNativeAd(new AdMobNativeListener(
                                MainActivityOld.this,
                                layAds, adType
                        ));


                        // Default video options, wrapped in native ad options for the loader.
                        VideoOptions videoOptions = new VideoOptions.Builder()
                                .build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                                .setVideoOptions(videoOptions)
                                .build();

                        builder1.withNativeAdOptions(adOptions);
                        AdRequest adRequest1 = new AdRequest.Builder()
                                .addKeyword(keyword1)
                                .addKeyword(keyword2)
                                .addKeyword(keyword3)
                                .addKeyword(keyword4)
                                .addKeyword(keyword5)
                                .build();
                        // A separate listener for load events gets the native key and all five
                        // keywords.
                        AdLoader adLoader = builder1.withAdListener(new AdMobNativeAdListener(
                                MainActivityOld.this,
                                layAds,
                                adType, newId, keyword1, keyword2, keyword3, keyword4, keyword5

                        )).build();
                        adLoader.loadAd(adRequest1);


                    }

                    // AdMob's tracking call also receives the five keywords, read from AdConfig
                    // again.
                    AdNativeLoader.trackAdmob(MainActivityOld.this, AdConfig.adType, AdConfig.interstitialUnitId, AdConfig.interstitialKey,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);

                    break;
                default:
            }


            // Notification channels exist from Android 8.0; creating one with an id already
            // registered does not add a duplicate, so this runs on each start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create channel for notifications
                String channelId = getString(R.string.default_notification_channel_id);
                String channelName = getString(R.string.default_notification_channel_name);
                NotificationManager notificationManager =
                        getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                        channelName, NotificationManager.IMPORTANCE_LOW));
            }

            // Read any data accompanying a tapped notification message.
            if (getIntent().getExtras() != null) {
                for (String key : getIntent().getExtras().keySet()) {
                    Object value = getIntent().getExtras().get(key);

                }
            }


            // Falls back to the activity itself when no application context is available.
            Context context = getApplicationContext();
            if (context == null) {
                context = this;
            }

            // The review flow request is asynchronous: success goes to ReviewSuccessListener,
            // failure to TaskListener, both holding this activity.
            reviewManager = ReviewManagerFactory.create(context);
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnSuccessListener(new ReviewSuccessListener(this));
            request.addOnFailureListener(new TaskListener(this));

            //VERIFICAR ACTUALIZACIONES
            appUpdateManager = AppUpdateManagerFactory.create(this);
            // Registered before the update info is fetched, so a download that finishes while the
            // screen is open triggers installStateListener; onDestroy undoes it.
            appUpdateManager.registerListener(installStateListener);
            appUpdateManager.getAppUpdateInfo().addOnCompleteListener(new TaskListener(this));

            // Each navigation card starts its list screen with the base context and leaves this
            // screen on the back stack.
            CardView cdMore = findViewById(R.id.cd_more);
            cdMore.setOnClickListener((View v) -> {
                Intent intent = new Intent(getBaseContext(), ListMoreActivity.class);
                startActivity(intent);

            });

            CardView cdSkins = findViewById(R.id.cd_skin);
            cdSkins.setOnClickListener((View v) -> {
                Intent intent = new Intent(getBaseContext(), ListSkinsActivity.class);
                startActivity(intent);

            });

            CardView cdAddons = findViewById(R.id.cd_adds);
            cdAddons.setOnClickListener((View v) -> {
                Intent intent = new Intent(getBaseContext(), ListAddonsActivity.class);
                startActivity(intent);

            });

            CardView cdMaps = findViewById(R.id.cd_map);
            cdMaps.setOnClickListener((View v) -> {
                Intent intent = new Intent(getBaseContext(), ListMapActivity.class);
                startActivity(intent);

            });

            // Only the map card is shown here; the skin and addon cards keep their listeners but
            // are hidden.
            cdSkins.setVisibility(View.GONE);
            cdAddons.setVisibility(View.GONE);
            cdMaps.setVisibility(View.VISIBLE);


            CardView cdShare = findViewById(R.id.cd_share);
            // Shares a plain-text message from R.string.shareit followed by the store link, sent
            // with ACTION_SEND.
            cdShare.setOnClickListener((View v) -> {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(
                        R.string.shareit) + " https://play.google.com/store/apps/details?id=com.haf.modpeoplemelonplayground");
                shareIntent.setType("text/plain");
                startActivity(shareIntent);

            });

            CardView cdRate = findViewById(R.id.cd_rate);
            cdRate.setOnClickListener((View v) -> {
                Intent redirect = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.haf.modpeoplemelonplayground"));
                startActivity(redirect);
                // After opening the store page this screen is closed, so returning does not land
                // on it.
                finish();


            });


        }

    /**
     * Does nothing unless AdConfig.adType is exactly "ALIEN-V"; for that type it credits a pending
     * grant, then re-reads the stored balance and shows it.
     */
    public final void refreshCoins() {

        if (AdConfig.adType.equals("ALIEN-V")) {
            // The flag is cleared before the 150 coins are added, so a grant counted here is not
            // counted again in onResume. Example: 300 coins and a grant give 450, saved under
            // "id".
            if(app.ads.RewardAdHelper.rewardGranted) {
                app.ads.RewardAdHelper.rewardGranted = false;
                AdConfig.coins = AdConfig.coins + 150;
                SharedPreferences prefs1 = getSharedPreferences("Settings", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = prefs1.edit();
                editor1.putInt("id", AdConfig.coins).apply();
                coinsText.setText(new StringBuilder("").append(AdConfig.coins).toString());
            }
            // apply writes asynchronously but updates the in-memory preferences at once, so this
            // read returns the value just saved.
            SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
            AdConfig.coins = prefs.getInt("id", AdConfig.coins);
            coinsText = findViewById(R.id.txtCoins);
            coinsText.setText(new StringBuilder("").append(AdConfig.coins).toString());


        }

    }

    /**
     * Runs on each return to the screen, including after a reward ad closes; it credits a grant
     * for any ad type, unlike refreshCoins.
     */
    @Override
    public final void onResume() {

        // A set flag adds 150 coins, saves them and clears the flag. Example: 450 stored and a
        // grant give 600.
        if(app.ads.RewardAdHelper.rewardGranted) {
            app.ads.RewardAdHelper.rewardGranted = false;
            AdConfig.coins = AdConfig.coins + 150;
            SharedPreferences prefs1 = getSharedPreferences("Settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = prefs1.edit();
            editor1.putInt("id", AdConfig.coins).apply();
            coinsText.setText(new StringBuilder("").append(AdConfig.coins).toString());
        }

        // Reloads the balance from preferences so the text matches the stored value even without a
        // grant.
        SharedPreferences prefs = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        AdConfig.coins = prefs.getInt("id", AdConfig.coins);
        coinsText = findViewById(R.id.txtCoins);
        coinsText.setText(new StringBuilder("").append(AdConfig.coins).toString());



        // The superclass call comes after the coin update.
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // Registered in onCreate; a later download must not reach this finished screen.
        appUpdateManager.unregisterListener(installStateListener);
        super.onDestroy();
    }


    /**
     * Back no longer leaves directly: super is not called, and the screen closes only through
     * ExitListener on "Yes".
     */
    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivityOld.this);
        builder.setCancelable(true);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Exit App");
        builder.setMessage("Are you sure you want to leave the application?");
        // "No" uses DismissListener, which only closes the dialog.
        builder.setPositiveButton("Yes", new ExitListener(MainActivityOld.this));
        builder.setNegativeButton("No", new DismissListener());
        AlertDialog dialogo = builder.create();
        dialogo.show();
    }

    /**
     * Finds a parent for the snackbar by walking up from R.id.frame_container, then shows an
     * indefinite message with a RESTART action in the primary colour.
     */
    public static void showUpdateSnackbar(MainActivityOld activity) {
        ViewGroup targetParent = null;
        // The start view must exist in the current layout; if findViewById returns null the loop
        // ends at once and the method throws.
        View find = activity.findViewById(R.id.frame_container);
        int[] contentStyleAttrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
        // Walk up the hierarchy to find a parent the snackbar can attach to
        while (true) {
            // A CoordinatorLayout ends the search at once, since the snackbar can attach to it
            // directly.
            if (find instanceof CoordinatorLayout) {
                targetParent = (ViewGroup) find;
                break;
            } else if (find instanceof FrameLayout) {
                // The window's content frame ends the search; it is the topmost usable parent.
                if (find.getId() == android.R.id.content) {
                    targetParent = (ViewGroup) find;
                    break;
                }
                // Any other FrameLayout is remembered but the walk continues, so the outermost one
                // passed wins if no content frame is found.
                targetParent = (ViewGroup) find;
            }
            // Moves to the parent; a parent that is not a View, such as the view root, yields null
            // and stops the loop.
            if (find != null) {
                ViewParent parent = find.getParent();
                find = parent instanceof View ? (View) parent : null;
            }
            if (find == null) {
                break;
            }

        }

        if (targetParent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {

            Context context = targetParent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Reads the two snackbar style attributes from the theme; getResourceId gives -1 for
            // an attribute the theme does not define.
            TypedArray styledAttributes = context.obtainStyledAttributes(contentStyleAttrs);
            // Index 0 is the button style, index 1 the text style, in the order of
            // contentStyleAttrs.
            int resourceId = styledAttributes.getResourceId(0, -1);
            int resourceId2 = styledAttributes.getResourceId(1, -1);
            styledAttributes.recycle();
            // Inflated with attachToRoot false; Snackbar.make inflates its own content the same way.
            SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(
                    (resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, targetParent, false);
            // Created with empty text; the message is then set through the content layout's
            // message view.
            Snackbar bar = Snackbar.make(targetParent, "", Snackbar.LENGTH_INDEFINITE);
            // The snackbar's root holds the SnackbarContentLayout as its first child, which
            // exposes the message and action views.
            TextView textView = ((SnackbarContentLayout) ((ViewGroup) bar.getView()).getChildAt(0)).getMessageView();
            textView.setText("An update has just been downloaded.");
            bar.setDuration(Snackbar.LENGTH_INDEFINITE);

            String actionText = "RESTART";

            // RestartListener receives the activity so the action can act on this screen.
            View.OnClickListener action = new RestartListener(activity);


            Button actionView = ((SnackbarContentLayout) ((ViewGroup) bar.getView()).getChildAt(0)).getActionView();

            if (TextUtils.isEmpty(actionText))

            {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
            } else {
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);

                // setAction also wires the click listener and shows the action button.
                bar.setAction(actionText, action);

            }
            // The action text colour is set after setAction, read from R.color.colorPrimary.
            int colorr = activity.getResources().getColor(R.color.colorPrimary);
            ((SnackbarContentLayout) ((ViewGroup) bar.getView()).getChildAt(0)).getActionView().setTextColor(colorr);

            bar.show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only requestCode 17326 is handled below; other codes just reach the superclass.
        super.onActivityResult(requestCode, resultCode, data);

        // Result codes other than the three cases below skip the switch; the persistable URI step
        // still runs for RESULT_OK.
        if (requestCode == 17326) {
            switch (resultCode) {

                case RESULT_OK:
                    if (resultCode != RESULT_OK) {
                        Toast.makeText(this, "RESULT_OK" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_OK  :", resultCode + "");
                    }
                    break;
                case RESULT_CANCELED:
                    if (resultCode != RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", resultCode + "");
                    }
                    break;
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    if (resultCode != ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", resultCode + "");
                    }
                    break;
            }
            // Only the read and write grant bits are kept, because takePersistableUriPermission
            // accepts no others. Example: returned flags 0x43 (read, write, persistable) give
            // 0x03.
            // An accepted update returns RESULT_OK without data, so there is no URI to keep.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Log.i("TAG", "takePersistableUriPermission: " + uri);
                getContentResolver().takePersistableUriPermission(uri, takeFlags);
            }

        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 112, from the first request in onCreate, is checked; an empty grantResults
        // array means the request was cancelled and is treated as a refusal.
        if (requestCode == 112) {
            // A refusal only shows a Toast; the promo launch skipped in onCreate is not retried
            // here.
            if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(activity, "The app was not allowed to write in your storage", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shared by OPENREWARD's Close button; it only dismisses, leaving the balance and ads
     * unchanged.
     */
    static final class CloseDialogListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

}

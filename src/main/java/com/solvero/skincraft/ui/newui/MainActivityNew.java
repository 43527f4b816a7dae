/*
 * Serves as the main hub screen. It asks for external storage write permission, puts a
 * SkinsFragment in frameFragment, initializes the ad SDK named by AdConfig.adNetwork and then
 * loads that network's banner, native and interstitial ads. It also wires three cards that swap
 * the fragment and highlight the chosen card. All ad choices come from static AdConfig strings:
 * adNetwork selects the branch, and for several networks useSdkFlag decides between AdBannerHelper
 * and AdFallbackLoader. The "-NB" values get SDK setup, native and interstitial ads but no banner.
 */
package com.solvero.skincraft.ui.newui;

import config.AdConfig;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.haf.modpeoplemelonplayground.R;

import data.DataLoader;

import fragments.AddonsFragment;
import fragments.MapsFragment;
import fragments.SkinsFragment;

import app.ads.AdBannerHelper;
import app.ads.AdFallbackLoader;
import app.ads.AdInterstitialLoader;
import app.ads.AdNativeLoader;
import app.ads.AdSdkInitializer;
import app.ads.AdSdkSetup;

public class MainActivityNew extends AppCompatActivity {

    /**
     * Holds the latest transaction. Each card click reassigns it and commits it at once, so a
     * committed transaction is never reused.
     */
    public androidx.fragment.app.FragmentTransaction fragmentTransaction;
    /**
     * After any click exactly one card has the cardview colour and the other two are white; before
     * the first click the colours come from the layout.
     */
    public CardView skinsCard, addonsCard, mapsCard;

    /**
     * The work runs in this order: permission check, optional data load, first fragment, SDK
     * initialization, per-network SDK setup, ad loading, then card listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);


        if (ContextCompat.checkSelfPermission(MainActivityNew.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When the permission is missing, the system dialog is requested with request code 112
            // and DataLoader is not called on this path during this onCreate.
            ActivityCompat.requestPermissions(MainActivityNew.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    112);
        } else {
            // The data is loaded only when the permission is already granted and dataFlag is
            // exactly "2", using AdConfig.dataUrl.
            if (AdConfig.dataFlag.equals("2")) {
                DataLoader.load(MainActivityNew.this, AdConfig.dataUrl);
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // replace swaps out whatever fragment frameFragment holds; savedInstanceState is not
        // checked, so every onCreate installs a new SkinsFragment.
        fragmentTransaction.replace(R.id.frameFragment, new SkinsFragment());
        fragmentTransaction.commit();

        // This runs for every adNetwork value, before the network-specific setup switch below.
        AdSdkInitializer.initialize(this, AdConfig.adNetwork);

        // SDK setup for the configured ad network
        switch (AdConfig.adNetwork) {
            case "GOOGLE-ADS":
                AdSdkSetup.loadGoogle(this, AdConfig.backupAds, AdConfig.adSdkKey);
                break;
            case "ADMOB":
                AdSdkSetup.loadAdmob(this, AdConfig.backupAds, AdConfig.adSdkKey);
                break;
            case "FACEBOOK":
                AdSdkSetup.loadFacebook(this, AdConfig.backupAds, AdConfig.adSdkKey);
                break;
            case "ALIEN-M":
                AdSdkSetup.loadAlienMedium(this, AdConfig.backupAds, AdConfig.adSdkKey);
                break;
            case "ALIEN-V":
                AdSdkSetup.loadAlienVideo(this, AdConfig.backupAds, AdConfig.adSdkKey);
                break;
            // STARTAPP and IRON are the only setups that also receive secondaryAppKey.
            case "STARTAPP":
                AdSdkSetup.loadStartApp(this, AdConfig.backupAds, AdConfig.secondaryAppKey, AdConfig.adSdkKey);
                break;
            case "IRON":
                AdSdkSetup.loadIron(this, AdConfig.backupAds, AdConfig.secondaryAppKey, AdConfig.adSdkKey);
                break;
            case "APPLOVIN-M":
            // Each "-NB" value falls through to the same setup call as its base network.
            case "APPLOVIN-M-NB":
                AdSdkSetup.loadAppLovinMax(this, AdConfig.backupAds, AdConfig.adSdkKey);
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AdSdkSetup.loadAppLovinDiscovery(this, AdConfig.backupAds, AdConfig.adSdkKey);
                break;
        }


        RelativeLayout layAds = findViewById(R.id.layAds);
        // Each branch loads a banner, a native ad and an interstitial, in that order. The "-NB"
        // cases skip the banner, so layAds stays empty for them, and an unmatched value loads
        // nothing.
        switch (AdConfig.adNetwork) {
            case "GOOGLE-ADS":
                AdBannerHelper.showGoogleAdsBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId);
                AdNativeLoader.loadGoogleNative(this, AdConfig.backupAds, AdConfig.nativeUnitId, AdConfig.nativeKey);
                AdInterstitialLoader.loadGoogleInterstitial(this, AdConfig.backupAds, AdConfig.interstitialUnitId, AdConfig.interstitialKey);
                break;
            case "ADMOB":
                if (AdConfig.useSdkFlag.equals("1")) {
                    AdBannerHelper.showAdmobBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);
                } else {
                    AdFallbackLoader.showAdmobFallback(this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);
                }
                // The ADMOB native loader receives the same five keywords as the banner calls
                // above.
                AdNativeLoader.loadAdmobNative(this, AdConfig.backupAds, AdConfig.nativeUnitId, AdConfig.nativeKey,
                        AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);
                AdInterstitialLoader.loadAdmobInterstitial(this, AdConfig.backupAds, AdConfig.interstitialUnitId, AdConfig.interstitialKey);
                break;
            case "FACEBOOK":
                if (AdConfig.useSdkFlag.equals("1")) {
                    AdBannerHelper.showFacebookBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showFacebookFallback(this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                AdNativeLoader.loadFacebookNative(this, AdConfig.backupAds, AdConfig.nativeUnitId, AdConfig.nativeKey);
                AdInterstitialLoader.loadAppLovinMInterstitial(this, AdConfig.backupAds, AdConfig.interstitialUnitId, AdConfig.interstitialKey);
                break;
            case "ALIEN-M":
                if (AdConfig.useSdkFlag.equals("1")) {
                    AdBannerHelper.showAlienMBanner(this, layAds, AdConfig.backupAds, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showAlienMFallback(this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                AdNativeLoader.loadAlienMNative(this, AdConfig.backupAds, AdConfig.nativeUnitId, AdConfig.nativeKey);
                AdInterstitialLoader.loadAlienMInterstitial(this, AdConfig.backupAds, AdConfig.interstitialUnitId, AdConfig.interstitialKey);
                break;
            case "ALIEN-V":
                AdBannerHelper.showAlienVBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId);
                AdNativeLoader.loadAlienVNative(this, AdConfig.backupAds, AdConfig.nativeUnitId, AdConfig.nativeKey);
                AdInterstitialLoader.loadAlienVInterstitial(this, AdConfig.backupAds, AdConfig.interstitialUnitId, AdConfig.interstitialKey);
                break;
            case "STARTAPP":
                if (AdConfig.useSdkFlag.equals("1")) {
                    AdBannerHelper.showStartappBanner(this, layAds, AdConfig.backupAds, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showStartappFallback(this, layAds, AdConfig.backupAds, AdConfig.altBackupBannerId);
                }
                // The STARTAPP native and interstitial loaders take only keys, with no unit IDs.
                AdNativeLoader.loadStartAppNative(this, AdConfig.backupAds, AdConfig.nativeKey);
                AdInterstitialLoader.loadStartAppInterstitial(this, AdConfig.backupAds, AdConfig.interstitialKey);
                break;
            case "IRON":
                AdBannerHelper.showIronBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId);
                AdNativeLoader.loadIronNative(this, AdConfig.backupAds, AdConfig.nativeUnitId, AdConfig.nativeKey);
                // IRON's interstitial gets only interstitialKey, unlike the other networks, which
                // also pass interstitialUnitId.
                AdInterstitialLoader.loadIronInterstitial(this, AdConfig.backupAds, AdConfig.interstitialKey);
                break;
            case "APPLOVIN-M":
                if (AdConfig.useSdkFlag.equals("1")) {
                    AdBannerHelper.showApplovinMBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showApplovinMFallback(this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                AdNativeLoader.loadAppLovinMNative(this, AdConfig.backupAds, AdConfig.nativeUnitId, AdConfig.nativeKey);
                AdInterstitialLoader.loadAppLovinMInterstitial(this, AdConfig.backupAds, AdConfig.interstitialUnitId, AdConfig.interstitialKey);
                break;
            case "APPLOVIN-D":
                AdBannerHelper.showApplovinDBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerUnitId, AdConfig.backupBannerId);
                AdNativeLoader.loadAppLovinDNative(this, AdConfig.backupAds, AdConfig.nativeUnitId, AdConfig.nativeKey);
                AdInterstitialLoader.loadAppLovinDInterstitial(this, AdConfig.backupAds, AdConfig.interstitialUnitId, AdConfig.interstitialKey);
                break;
            case "APPLOVIN-M-NB":
                AdNativeLoader.loadAppLovinMNative(this, AdConfig.backupAds, AdConfig.nativeUnitId, AdConfig.nativeKey);
                AdInterstitialLoader.loadAppLovinMInterstitial(this, AdConfig.backupAds, AdConfig.interstitialUnitId, AdConfig.interstitialKey);
                break;
            case "APPLOVIN-D-NB":
                AdNativeLoader.loadAppLovinDNative(this, AdConfig.backupAds, AdConfig.nativeUnitId, AdConfig.nativeKey);
                AdInterstitialLoader.loadAppLovinDInterstitial(this, AdConfig.backupAds, AdConfig.interstitialUnitId, AdConfig.interstitialKey);
                break;
        }


        // The cards are looked up from the layout after ad setup, and their listeners are attached
        // below.
        addonsCard = findViewById(R.id.cdAddons);
        mapsCard = findViewById(R.id.cdMaps);
        skinsCard = findViewById(R.id.cdSkins);




        // Each click builds a new fragment instance and commits a replace even when that card is
        // already selected, so the previous fragment's state is not carried over.
        skinsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameFragment, new SkinsFragment());
                fragmentTransaction.commit();
                // Colours are set on all three cards at every click, which keeps exactly one card
                // highlighted whatever was selected before.
                skinsCard.setCardBackgroundColor(getResources().getColor(R.color.cardview));
                addonsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                mapsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        addonsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameFragment, new AddonsFragment());
                fragmentTransaction.commit();
                skinsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                addonsCard.setCardBackgroundColor(getResources().getColor(R.color.cardview));
                mapsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        mapsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.frameFragment, new MapsFragment());
                fragmentTransaction.commit();
                skinsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                addonsCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                mapsCard.setCardBackgroundColor(getResources().getColor(R.color.cardview));
            }
        });
    }
    /**
     * The public void method taking a View matches the signature that an android:onClick layout
     * attribute binds to. It starts RewardActivityNew on top of this screen.
     */
    public void OPENCOIN(View view) {
        Intent intent = new Intent(this, RewardActivityNew.class);
        startActivity(intent);
    }
}

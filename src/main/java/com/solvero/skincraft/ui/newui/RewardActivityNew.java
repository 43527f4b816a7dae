/*
 * Shows a reward screen where tapping the video image plays a rewarded ad for 150 coins, and
 * places a banner ad at the bottom. The network is picked at runtime from AdConfig.adNetwork.
 * onCreate preloads that network's rewarded ad and banner, and GETCOIN later shows the rewarded
 * ad. The balance lives in the shared static AdConfig.coins and is saved to the "Settings"
 * preferences under key "id". Coins are credited in one of two places. When AdConfig.backupAds is
 * "ALIEN-V", grantReward credits right after the ad is shown. Otherwise onResume credits on return
 * to the screen, once the static flag app.ads.RewardAdHelper.rewardGranted is true.
 */
package com.solvero.skincraft.ui.newui;

import config.AdConfig;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.haf.modpeoplemelonplayground.R;
import com.ironsource.mediationsdk.IronSource;

import app.ads.AdBannerHelper;
import app.ads.AdFallbackLoader;

public class RewardActivityNew extends AppCompatActivity {
    /**
     * Assigned in onCreate. grantReward and onResume write to it, so both depend on onCreate
     * having run first, which the activity lifecycle ensures for onResume.
     */
    public TextView coinsText;
    /**
     * A null AdConfig.adNetwork throws NullPointerException in this String switch. A network with
     * no case here, such as any unknown value, does nothing and grants nothing.
     * Every case shows the ad and then calls grantReward. grantReward credits only when backupAds
     * is "ALIEN-V"; for other ids the credit happens in onResume once rewardGranted is set.
     */
    public void GETCOIN(View view) {
        switch (AdConfig.adNetwork) {
            // UNITY shows no ad here and only calls grantReward. It therefore credits coins only
            // when the primary id is "ALIEN-V".
            case "UNITY":
                grantReward();
                return;
            case "STARTAPP":
                ads.RewardAdHelper.showStartappReward(this, AdConfig.backupAds, AdConfig.rewardId);
                grantReward();
                return;
            case "FACEBOOK":
            case "APPLOVIN-M-NB":
            case "APPLOVIN-M":
                // FACEBOOK shares the AppLovin-M helper here, matching the preload switch in
                // onCreate, which also groups it with the APPLOVIN-M cases.
                ads.RewardAdHelper.showApplovinMReward(this, AdConfig.backupAds, AdConfig.secondaryId, AdConfig.rewardId);
                grantReward();
                return;
            case "APPLOVIN-D-NB":
            case "APPLOVIN-D":
                ads.RewardAdHelper.showApplovinDReward(this, AdConfig.backupAds, AdConfig.secondaryId, AdConfig.rewardId);
                grantReward();
                return;
            case "IRON":
                // Any exception from the show or reload call is printed and swallowed, so
                // grantReward still runs afterwards.
                try {
                    IronSource.showRewardedVideo(AdConfig.rewardId);
                    // IRON is the only case that calls a load method right after showing. The
                    // other cases load only once, in onCreate.
                    ads.RewardAdHelper.loadIronReward(RewardActivityNew.this, AdConfig.backupAds, AdConfig.rewardId);
                } catch (Exception e){
                    e.printStackTrace();
                }
                grantReward();
                return;
            case "GOOGLE-ADS":
                ads.RewardAdHelper.showGoogleAdsReward(this, AdConfig.backupAds, AdConfig.secondaryId, AdConfig.rewardId);
                grantReward();
                return;
            case "ALIEN-M":
                ads.RewardAdHelper.showAlienMReward(this, AdConfig.backupAds, AdConfig.secondaryId, AdConfig.rewardId);
                grantReward();
                return;
            case "ALIEN-V":
                ads.RewardAdHelper.showAlienVReward(this, AdConfig.backupAds, AdConfig.secondaryId, AdConfig.rewardId);
                grantReward();
                return;
            case "ADMOB":
                // This is the last case, so it falls off the end of the switch without a return.
                ads.RewardAdHelper.showAdmobReward(RewardActivityNew.this, AdConfig.backupAds, AdConfig.secondaryId, AdConfig.rewardId);
                grantReward();
        }
    }

    /** Credits 150 coins directly when the primary id is ALIEN-V. */
    public final void grantReward() {
        // equals is called on backupAds, so a null backupAds throws NullPointerException before
        // any coins are credited.
        if (AdConfig.backupAds.equals("ALIEN-V")) {
            // Clearing the flag here, as onResume also does in ALIEN-V mode, leaves no pending
            // reward that could be credited a second time.
            app.ads.RewardAdHelper.rewardGranted = false;
            // For example, a balance of 40 becomes 190. The same constant 150 is used in onResume
            // and in the video label built in onCreate.
            AdConfig.coins += 150;
            SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
            editor.putInt("id", AdConfig.coins);
            // apply writes asynchronously. The in-memory AdConfig.coins is already updated, so the
            // screen does not wait for the disk write.
            editor.apply();
            // The empty-string concatenation turns the int into text. Passing the int directly to
            // setText would be read as a string resource id.
            coinsText.setText("" + AdConfig.coins);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null.
        setContentView(R.layout.activity_reward_new);
        Toolbar toolbar = findViewById(R.id.toolbar3);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was called with the
        // toolbar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24_black));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this screen instead of navigating up through a parent
                // activity.
                finish();
            }
        });
        setTitle(getString(R.string.reward));
        /*
        * ===========================================
        *                   SET TEXT
        * ===========================================
        * */
        TextView textView1 = findViewById(R.id.txtVideo);
        TextView textView2 = findViewById(R.id.txtSurvey);
        // For example, this yields "Video (150) " followed by the localized coins string.
        textView1.setText("Video ("+ 150 + ") "+ getResources().getString(R.string.coins_text));
        /*
        * ===========================================
        *                   VIDEO REWARD
        * ===========================================
        * */
        
        ImageView imageView3 = findViewById(R.id.imgHover4);
        // A tap on the image is forwarded to GETCOIN with the tapped view, which GETCOIN ignores.
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GETCOIN(v);
            }
        });
        // Preloads the rewarded ad for the same network that GETCOIN will show later. UNITY and
        // unrecognized values load nothing. A null adNetwork throws here as it does in GETCOIN.
        switch (AdConfig.adNetwork){
            case "ADMOB":
                ads.RewardAdHelper.loadAdmobReward(RewardActivityNew.this, AdConfig.backupAds, AdConfig.secondaryId, AdConfig.rewardId);
                break;
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                ads.RewardAdHelper.loadApplovinDReward(this, AdConfig.backupAds, AdConfig.secondaryId, AdConfig.rewardId);
                break;
            case "FACEBOOK":
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                ads.RewardAdHelper.loadApplovinMReward(this, AdConfig.backupAds, AdConfig.secondaryId, AdConfig.rewardId);
                break;
            case "ALIEN-V":
                ads.RewardAdHelper.loadAlienVReward(RewardActivityNew.this, AdConfig.backupAds, AdConfig.secondaryId, AdConfig.rewardId);
                break;
            case "GOOGLE-ADS":
                ads.RewardAdHelper.loadGoogleAdsReward(this, AdConfig.backupAds, AdConfig.secondaryId, AdConfig.rewardId);
                break;
            case "ALIEN-M":
                ads.RewardAdHelper.loadAlienMReward(RewardActivityNew.this, AdConfig.backupAds, AdConfig.secondaryId, AdConfig.rewardId);
                break;
            case "IRON":
                ads.RewardAdHelper.loadIronReward(RewardActivityNew.this, AdConfig.backupAds, AdConfig.rewardId);
                break;
            case "UNITY":

                break;
            case "STARTAPP":
                // load startapp reward
                ads.RewardAdHelper.loadStartappReward(this, AdConfig.backupAds, AdConfig.rewardId);
                break;
            default:
                break;
        }

        /*======================================================
         *
         * ============================================
         *					    COINS
         * ============================================
         *======================================================
         */

        coinsText = findViewById(R.id.txtCoins);
        // The first display has a leading space, for example " 190". Later updates in grantReward
        // and onResume write "190" with no space.
        coinsText.setText( " "+ AdConfig.coins);

        /*======================================================
         *
         * ============================================
         *					 DISPLAY ADS
         * ============================================
         *======================================================
         */

        /*======================================================
         *					    DISPLAY SURVEY OFFER
         *======================================================
         */
        final CardView cardSurvey = findViewById(R.id.cdSurvey);

        // The survey card is hidden on every launch, whatever the network or mode.
        cardSurvey.setVisibility(View.GONE); // Hide Survey Card View
        /*======================================================
         *					    DISPLAY BANNER ADS
         *======================================================
         */
        RelativeLayout layAds = findViewById(R.id.layAds);
        // Banner Ads [START]
        switch (AdConfig.adNetwork) {
            // When adMode is "1", the network's own banner is shown; ADMOB also passes the request
            // keywords. Any other adMode uses the fallback loader with altBannerId and
            // altBackupBannerId. APPLOVIN-D, IRON, ALIEN-V and GOOGLE-ADS ignore adMode. The -NB
            // variants and UNITY have no case, so no banner is placed for them.
            case "ADMOB":
                // equals is called on adMode, so a null adMode throws NullPointerException.
                if (AdConfig.adMode.equals("1")) {
                    AdBannerHelper.showAdmobBanner(this, layAds,
                            AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3,
                            AdConfig.keyword4, AdConfig.keyword5);
                } else {
                    AdFallbackLoader.showAdmobFallback(this, layAds,
                            AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId,
                            AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3,
                            AdConfig.keyword4, AdConfig.keyword5);
                }
                break;
            case "APPLOVIN-D":

                AdBannerHelper.showApplovinDBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "IRON":
                AdBannerHelper.showIronBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "FACEBOOK":
                if (AdConfig.adMode.equals("1")) {
                    AdBannerHelper.showFacebookBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showFacebookFallback(this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "APPLOVIN-M":
                if (AdConfig.adMode.equals("1")) {
                    AdBannerHelper.showApplovinMBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showApplovinMFallback(this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "STARTAPP":
                if (AdConfig.adMode.equals("1")) {
                    // The StartApp helpers take only a backup banner id and never receive bannerId
                    // or altBannerId.
                    AdBannerHelper.showStartappBanner(this, layAds, AdConfig.backupAds, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showStartappFallback(this, layAds, AdConfig.backupAds, AdConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-M":
                if (AdConfig.adMode.equals("1")) {
                    // In mode "1", ALIEN-M passes only backupBannerId, while its fallback branch
                    // passes both alternate ids.
                    AdBannerHelper.showAlienMBanner(this, layAds, AdConfig.backupAds, AdConfig.backupBannerId);
                } else {
                    AdFallbackLoader.showAlienMFallback(this, layAds, AdConfig.backupAds, AdConfig.altBannerId, AdConfig.altBackupBannerId);
                }
                break;
            case "ALIEN-V":
                AdBannerHelper.showAlienVBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
            case "GOOGLE-ADS":
                AdBannerHelper.showGoogleAdsBanner(this, layAds, AdConfig.backupAds, AdConfig.bannerId, AdConfig.backupBannerId);
                break;
        }
        // Banner Ads [END]
    }

    @Override
    public final void onResume() {
        // Credit 150 coins when a reward is pending; ALIEN-V only clears the flag.
        if (AdConfig.backupAds.equals("ALIEN-V")) {
            app.ads.RewardAdHelper.rewardGranted = false;
        } else if (app.ads.RewardAdHelper.rewardGranted) {
            app.ads.RewardAdHelper.rewardGranted = false;
            AdConfig.coins += 150;
            SharedPreferences.Editor editor = getSharedPreferences("Settings", MODE_PRIVATE).edit();
            editor.putInt("id", AdConfig.coins);
            editor.apply();
            coinsText.setText("" + AdConfig.coins);
        }
        // super.onResume runs only after the credit logic, so the balance text is already updated
        // when the base class resumes.
        super.onResume();
    }
}

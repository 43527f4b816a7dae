/*
 * Shows the coin balance and an image that plays a rewarded video ad worth 150 coins, plus a
 * banner ad, with both ad kinds picked by AdConfig.selectAds. onCreate preloads the rewarded ad
 * for the selected network, and GETCOIN later shows it. The balance lives in the static
 * AdConfig.coins and is saved to the "Settings" preferences under the key "id". Coins are added on
 * two exclusive paths: grantCoins adds them only when AdConfig.backupAds is "ALIEN-V", and
 * onResume adds them only for other values, and only when app.ads.RewardAdHelper.rewardGranted is
 * set.
 */
package com.solvero.skincraft.ui.old;

import config.AdConfig;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.haf.modpeoplemelonplayground.R;
import com.ironsource.mediationsdk.IronSource;

public class RewardActivity extends AppCompatActivity {
	/**
	 * Assigned in onCreate after the preload switch. grantCoins and onResume both write the
	 * balance into it, so both need onCreate to have completed.
	 */
	public TextView coinsTxt;
	
	/**
	 * The View argument is not used. Except for default, each branch calls grantCoins right after
	 * the show call returns, not when the ad ends.
	 */
	public void GETCOIN(View view){
		// The case labels match the preload switch in onCreate exactly, so each network shown here
		// was loaded there first.
		switch (AdConfig.selectAds){
			case "ALIEN-M":
				ads.RewardAdHelper.showAlienMReward(this,
						AdConfig.backupAds,AdConfig.rewardId,AdConfig.backupRewardId);
				grantCoins();
				break;
			case "ALIEN-V":
				ads.RewardAdHelper.showAlienVReward(this,
						AdConfig.backupAds,AdConfig.rewardId,AdConfig.backupRewardId);
				grantCoins();
				break;
			case "STARTAPP":
				ads.RewardAdHelper.showStartappReward(this,
						AdConfig.backupAds,AdConfig.backupRewardId);
				grantCoins();
				break;
			case "UNITY":

				// No ad is shown for this label, yet grantCoins still runs.
				grantCoins();
				break;
			case "GOOGLE-ADS":
				ads.RewardAdHelper.showGoogleAdsReward(this,
						AdConfig.backupAds,AdConfig.rewardId,AdConfig.backupRewardId);
				grantCoins();
				break;
			case "IRON":
				try {
					// The backup reward id is used as the placement for showing, and the next
					// rewarded video is loaded right after. A thrown exception is only logged, and
					// grantCoins runs either way.
					IronSource.showRewardedVideo(AdConfig.backupRewardId);
					ads.RewardAdHelper.loadIronReward(this,
							AdConfig.backupAds,AdConfig.backupRewardId);
				} catch (Exception e) {
					e.printStackTrace();
				}
				grantCoins();
				break;
			case "ADMOB":
				ads.RewardAdHelper.showAdmobReward(this,
						AdConfig.backupAds,AdConfig.rewardId,AdConfig.backupRewardId);
				grantCoins();
				break;
			case "FACEBOOK":
			// These three labels share one branch, so each of them calls showApplovinMReward.
			case "APPLOVIN-M":
			case "APPLOVIN-M-NB":
				ads.RewardAdHelper.showApplovinMReward(this,
						AdConfig.backupAds,AdConfig.rewardId,AdConfig.backupRewardId);
				grantCoins();
				break;
			case "APPLOVIN-D":
			case "APPLOVIN-D-NB":
				ads.RewardAdHelper.showApplovinDReward(this,
						AdConfig.backupAds,AdConfig.rewardId,AdConfig.backupRewardId);
				grantCoins();
				break;
			default:
				// An unknown label shows nothing and adds no coins.
				break;
		}
	}
	/**
	 * Does nothing unless backupAds is "ALIEN-V"; for other values the reward is left to onResume.
	 * backupAds must not be null, because equals is called on it.
	 */
	public final void grantCoins() {
		if (AdConfig.backupAds.equals("ALIEN-V")) {
			app.ads.RewardAdHelper.rewardGranted = false;
			// 150 is added. For example, a balance of 300 becomes 450.
			AdConfig.coins = AdConfig.coins + 150;
			SharedPreferences savepref = getSharedPreferences("Settings", MODE_PRIVATE);
			SharedPreferences.Editor editor = savepref.edit();
			// The new balance overwrites the int stored under "id". apply() updates the in-memory
			// preferences at once and writes to disk in the background.
			editor.putInt("id", AdConfig.coins);
			editor.apply();
			// Appending the int gives its decimal text, so 450 is displayed as "450".
			coinsTxt.setText(new StringBuilder("").append(AdConfig.coins).toString());
		}
	}
	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reward);
		TextView videoTxt = findViewById(R.id.txtVideo);
		TextView surveyTxt = findViewById(R.id.txtSurvey);
		// The label's 150 is fixed text and must be kept in step with the 150 added in grantCoins
		// and onResume.
		videoTxt.setText("Video (150) Coins");
		


		ImageView gif = findViewById(R.id.imgHover4);
		gif.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The clicked view is passed on to GETCOIN, which does not use it.
				GETCOIN(v);
			}
		});
		
		ImageView coin = findViewById(R.id.imgCoins);
		// Glide loads the animated GIF straight from the app's assets into the coin image.
		com.bumptech.glide.Glide.with(this).load("file:///android_asset/euro.gif").into(coin);
		
		
		// Preloads the rewarded ad so that GETCOIN can show it later. "UNITY" loads nothing.
		switch (AdConfig.selectAds){
			case "ALIEN-M":
				ads.RewardAdHelper.loadAlienMReward(this,
						AdConfig.backupAds,AdConfig.rewardId,AdConfig.backupRewardId);
				break;
			case "ALIEN-V":
				ads.RewardAdHelper.loadAlienVReward(this,
						AdConfig.backupAds,AdConfig.rewardId,AdConfig.backupRewardId);
				break;
			case "UNITY":

				break;
			case "GOOGLE-ADS":
				ads.RewardAdHelper.loadGoogleAdsReward(this,
						AdConfig.backupAds,AdConfig.rewardId,AdConfig.backupRewardId);
				break;
			case"IRON":
				ads.RewardAdHelper.loadIronReward(this,
						AdConfig.backupAds,AdConfig.backupRewardId);
				break;
			case "STARTAPP":
				ads.RewardAdHelper.loadStartappReward(this,
						AdConfig.backupAds,AdConfig.backupRewardId);
				break;
			case "ADMOB":
				ads.RewardAdHelper.loadAdmobReward(this, AdConfig.backupAds,
						AdConfig.rewardId,AdConfig.backupRewardId);
				break;
			case "FACEBOOK":
			case "APPLOVIN-M":
			case "APPLOVIN-M-NB":
				ads.RewardAdHelper.loadApplovinMReward(this,
						AdConfig.backupAds,AdConfig.rewardId,AdConfig.backupRewardId);
				break;
			case "APPLOVIN-D-NB":
			case "APPLOVIN-D":
				ads.RewardAdHelper.loadApplovinDReward(this,
						AdConfig.backupAds,AdConfig.rewardId,AdConfig.backupRewardId);
				break;
			default:
				break;
		}
		// Found only here, after the ad preload, so it is first set once this point is reached.
		coinsTxt = findViewById(R.id.txtCoins);
		coinsTxt.setText(new StringBuilder("").append(AdConfig.coins).toString());

		CardView cardView = findViewById(R.id.cdSurvey);
		// The survey card is always hidden on this screen.
		cardView.setVisibility(View.GONE);
		
		
		RelativeLayout layAds = findViewById(R.id.layAds);

		// The "-NB" labels and "UNITY" have no case in this switch, so they get no banner even
		// though they have rewarded-ad cases above.
		switch (AdConfig.selectAds){
			case "GOOGLE-ADS":
				app.ads.AdBannerHelper.showGoogleAdsBanner(this,layAds, AdConfig.backupAds,
						AdConfig.bannerId,AdConfig.backupBannerId);
				break;
			case "ALIEN-M":
				// "1" uses AdBannerHelper with only the backup id. Other values use
				// AdFallbackLoader with the alternate ids.
				if (AdConfig.bannerMode.equals("1")) {
					app.ads.AdBannerHelper.showAlienMBanner(this,layAds,
							AdConfig.backupAds, AdConfig.backupBannerId);
				}else {
					app.ads.AdFallbackLoader.showAlienMFallback(this,layAds,AdConfig.backupAds,
							AdConfig.altBannerId, AdConfig.altBackupBannerId);
				}
				break;
			case "ALIEN-V":
				app.ads.AdBannerHelper.showAlienVBanner(this,layAds,AdConfig.backupAds,
						AdConfig.bannerId, AdConfig.backupBannerId);
				break;
			case"IRON":
				app.ads.AdBannerHelper.showIronBanner(this,layAds, AdConfig.backupAds,
						AdConfig.bannerId, AdConfig.backupBannerId);
				break;
			case "ADMOB":
				if (AdConfig.bannerMode.equals("1")) {
					app.ads.AdBannerHelper.showAdmobBanner(this,layAds,AdConfig.backupAds,
							AdConfig.bannerId, AdConfig.backupBannerId,
							AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4, AdConfig.keyword5);
				}else {
					app.ads.AdFallbackLoader.showAdmobFallback(this,layAds,AdConfig.backupAds,
							AdConfig.altBannerId, AdConfig.altBackupBannerId,
							AdConfig.keyword1, AdConfig.keyword2, AdConfig.keyword3, AdConfig.keyword4,
							AdConfig.keyword5);
				}
				break;
			case "APPLOVIN-D":
				app.ads.AdBannerHelper.showApplovinDBanner(this,layAds, AdConfig.backupAds,
						AdConfig.bannerId,AdConfig.backupBannerId);
				break;
			case "APPLOVIN-M":
				if (AdConfig.bannerMode.equals("1")) {
					app.ads.AdBannerHelper.showApplovinMBanner(this,layAds, AdConfig.backupAds,
							AdConfig.bannerId, AdConfig.backupBannerId);
				}else {
					app.ads.AdFallbackLoader.showApplovinMFallback(this,layAds, AdConfig.backupAds,
							AdConfig.altBannerId, AdConfig.altBackupBannerId);
				}
				break;
			case "FACEBOOK":
				if (AdConfig.bannerMode.equals("1")) {
					app.ads.AdBannerHelper.showFacebookBanner(this,layAds, AdConfig.backupAds,
							AdConfig.bannerId, AdConfig.backupBannerId);
				}else {
					app.ads.AdFallbackLoader.showFacebookFallback(this,layAds, AdConfig.backupAds,
							AdConfig.altBannerId, AdConfig.altBackupBannerId);
				}
				break;
			case "STARTAPP":
				if (AdConfig.bannerMode.equals("1")) {
					app.ads.AdBannerHelper.showStartappBanner(this,layAds, AdConfig.backupAds, AdConfig.backupBannerId);
				}else {
					app.ads.AdFallbackLoader.showStartappFallback(this,layAds, AdConfig.backupAds, AdConfig.altBackupBannerId);
				}
				break;
			default:
		}

		//////////////////////////////////////////////////////////////////////////////////Ads
	}

	// Adds 150 coins when a reward is pending, unless the backup network is ALIEN-V.
	@Override
	public final void onResume() {
		// Under "ALIEN-V", grantCoins has already added coins when the ad was shown, so this
		// branch only clears the pending flag.
		if (AdConfig.backupAds.equals("ALIEN-V")){
			app.ads.RewardAdHelper.rewardGranted = false;
		}
		else if ( app.ads.RewardAdHelper.rewardGranted) {
			app.ads.RewardAdHelper.rewardGranted = false;
			// The flag is cleared before coins are added, so a second resume cannot pay twice for
			// one reward. For example, 1000 becomes 1150.
			AdConfig.coins = AdConfig.coins + 150;
			SharedPreferences savepref = getSharedPreferences("Settings", MODE_PRIVATE);
			SharedPreferences.Editor editor = savepref.edit();
			// The new balance is saved under the same "id" key that grantCoins uses.
			editor.putInt("id", AdConfig.coins);
			editor.apply();
			coinsTxt.setText(new StringBuilder("")
					.append(AdConfig.coins).toString()
			);
		}


		super.onResume();
	}
}

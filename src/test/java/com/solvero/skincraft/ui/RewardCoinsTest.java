/*
 * Drives the reward screens and the old home under Robolectric and checks how many coins a
 * rewarded video adds and when the shown balance changes. Each test picks ad networks by writing
 * public static AdConfig fields, builds a screen, taps its video control and then cycles pause and
 * resume. It reads the balance both from the txtCoins view and from the "Settings" preferences
 * under key "id". The granted flag, the cached reward ads and the listed AdConfig fields are
 * static and shared by every test, so setUp snapshots them and tearDown restores them; without
 * that, one test's network choice would leak into the next.
 */
package com.solvero.skincraft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.haf.modpeoplemelonplayground.R;
import com.ironsource.mediationsdk.IronSource;
import com.solvero.skincraft.ui.newui.RewardActivityNew;
import com.solvero.skincraft.ui.old.MainActivityOld;
import com.solvero.skincraft.ui.old.RewardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import ads.RewardAdHelper;
import config.AdConfig;

/** Coins from rewarded ads: the two reward screens and the old home's reward dialog. */
@RunWith(RobolectricTestRunner.class)
public class RewardCoinsTest {
    /**
     * Names of public static AdConfig fields that the tests overwrite; each must exist as a public
     * static field, because setUp reads them by reflection and getField throws
     * NoSuchFieldException for a missing name.
     */
    private static final String[] FIELDS = {"selectAds", "backupAds", "rewardId", "backupRewardId", "adNetwork",
            "secondaryId", "adType", "rewardAdId", "rewardPlacement", "coins"};
    /**
     * Values of FIELDS from before the test, keyed by field name, so tearDown can put each one
     * back.
     */
    private final Map<String, Object> saved = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // Taken before any write; a reflective get with a null target reads the static value.
        for (String f : FIELDS) {
            saved.put(f, AdConfig.class.getField(f).get(null));
        }
        // Start with no granted reward and no cached ads, then set 300 coins and empty
        // preferences; with the preferences cleared, the first assertions expect the screens to
        // show this 300.
        reset();
        AdConfig.coins = 300;
        prefs().edit().clear().commit();
    }

    @After
    public void tearDown() throws Exception {
        // A reflective set with a null target writes the static field, and @After runs even when a
        // test fails, so a failed test still restores the originals.
        for (String f : FIELDS) {
            AdConfig.class.getField(f).set(null, saved.get(f));
        }
        reset();
    }

    /**
     * Clears the granted flag and all three cached reward ads, so no screen sees a reward or a
     * loaded ad left by another test.
     */
    private static void reset() {
        // This app.ads.RewardAdHelper is a different class from the imported ads.RewardAdHelper,
        // hence the full name; it holds the granted flag.
        app.ads.RewardAdHelper.rewardGranted = false;
        RewardAdHelper.googleReward = null;
        RewardAdHelper.maxReward = null;
        RewardAdHelper.appLovinReward = null;
    }

    /**
     * The same file and key "id" that the screens are expected to update, as the balance
     * assertions show.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }

    /**
     * Reads the balance as shown; trim makes the comparison ignore surrounding whitespace.
     */
    private static String coins(Activity screen) {
        return ((TextView) screen.findViewById(R.id.txtCoins)).getText().toString().trim();
    }

    /** Taps the video; the balance only rises on the next resume, once. */
    private static void watchThenResumeTwice(ActivityController<? extends Activity> screen) {
        assertEquals("300", coins(screen.get()));
        screen.get().findViewById(R.id.imgHover4).performClick();
        // The tap only marks the reward as granted; the shown count stays 300 until the screen
        // resumes.
        assertTrue(app.ads.RewardAdHelper.rewardGranted);
        assertEquals("300", coins(screen.get()));
        // The first resume pays 150: 300 + 150 = 450, both on screen and in the preferences.
        screen.pause().resume();
        assertEquals("450", coins(screen.get()));
        assertEquals(450, prefs().getInt("id", 0));
        // A second resume must not pay again, so the first one has to consume the flag.
        screen.pause().resume();
        assertEquals("450", coins(screen.get()));
    }

    /** With ALIEN-V as backup the tap credits at once and a resume only clears the flag. */
    private static void alienVCreditsAtTap(ActivityController<? extends Activity> screen) {
        // Here the tap itself raises 300 to 450, without waiting for a resume.
        screen.get().findViewById(R.id.imgHover4).performClick();
        assertEquals("450", coins(screen.get()));
        screen.pause().resume();
        // The resume clears the flag without adding a further 150.
        assertFalse(app.ads.RewardAdHelper.rewardGranted);
        assertEquals("450", coins(screen.get()));
        assertEquals(450, prefs().getInt("id", 0));
    }

    @Test
    public void rewardScreenShowsPreloadedAdmobVideoAndCreditsOnResume() {
        // With ADMOB as the primary network, building the screen is expected to preload a Google
        // rewarded ad.
        AdConfig.selectAds = "ADMOB";
        AdConfig.backupAds = "FACEBOOK";
        ActivityController<RewardActivity> screen = Robolectric.buildActivity(RewardActivity.class).setup();
        assertNotNull(RewardAdHelper.googleReward);
        watchThenResumeTwice(screen);
        // Playing the video uses up the preloaded ad and empties its slot.
        assertNull(RewardAdHelper.googleReward);
    }

    @Test
    public void everyRewardEntryShowsTheAlienVVideoAndCreditsOnResume() {
        // Each entry point gets its network and zone through its own AdConfig fields: selectAds
        // and rewardId here, adNetwork and secondaryId for the new screen, adType and rewardAdId
        // for the old home.
        AdConfig.selectAds = "ALIEN-V";
        AdConfig.backupAds = "FACEBOOK";
        AdConfig.rewardId = "zone-main";
        watchThenResumeTwice(Robolectric.buildActivity(RewardActivity.class).setup());

        // The first pass left 450 behind, so the balance and the preferences go back to the
        // starting state before the second screen.
        AdConfig.coins = 300;
        prefs().edit().clear().commit();
        AdConfig.adNetwork = "ALIEN-V";
        AdConfig.backupAds = "FACEBOOK";
        AdConfig.secondaryId = "zone-main";
        watchThenResumeTwice(Robolectric.buildActivity(RewardActivityNew.class).setup());

        // The old home starts from a stored 300, so one video must bring it to 450.
        prefs().edit().putInt("id", 300).commit();
        AdConfig.adType = "FACEBOOK";
        AdConfig.rewardAdId = "zone-main";
        ActivityController<MainActivityOld> home = Robolectric.buildActivity(MainActivityOld.class).setup();
        // layRewards opens a dialog, and its positive button plays the video.
        home.get().findViewById(R.id.layRewards).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper by the click before the resume reads the
        // balance.
        shadowOf(Looper.getMainLooper()).idle();
        home.pause().resume();
        assertEquals("450", coins(home.get()));
    }

    @Test
    public void rewardScreenWithAlienVBackup() {
        AdConfig.selectAds = "ADMOB";
        // Only the backup network is ALIEN-V, yet the tap still pays at once.
        AdConfig.backupAds = "ALIEN-V";
        alienVCreditsAtTap(Robolectric.buildActivity(RewardActivity.class).setup());
    }

    @Test
    public void newRewardScreenCreditsOnResumeAndAlienVAtTap() {
        AdConfig.adNetwork = "ADMOB";
        AdConfig.backupAds = "FACEBOOK";
        AdConfig.secondaryId = "reward-main";
        AdConfig.rewardId = "reward-backup";
        watchThenResumeTwice(Robolectric.buildActivity(RewardActivityNew.class).setup());

        // Only AdConfig.coins goes back to 300 here; the preferences are not cleared between the
        // two screens.
        AdConfig.coins = 300;
        AdConfig.backupAds = "ALIEN-V";
        alienVCreditsAtTap(Robolectric.buildActivity(RewardActivityNew.class).setup());
    }

    @Test
    public void oldHomeRewardDialogPlaysVideoAndCloses() {
        prefs().edit().putInt("id", 300).commit();
        AdConfig.adNetwork = "ADMOB";
        AdConfig.adType = "FACEBOOK";
        AdConfig.rewardAdId = "reward-main";
        ActivityController<MainActivityOld> home = Robolectric.buildActivity(MainActivityOld.class).setup();
        home.get().findViewById(R.id.layRewards).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Title and button text are matched literally; the button shows the reward size, 150.
        assertEquals("Gets Coins", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        Button video = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Video (150)", video.getText().toString());
        video.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.ads.RewardAdHelper.rewardGranted);
        // Stored 300 + 150 = 450, visible after the resume.
        home.pause().resume();
        assertEquals("450", coins(home.get()));
        assertEquals(450, prefs().getInt("id", 0));

        // Second round: the negative button closes the dialog and pays nothing.
        home.get().findViewById(R.id.layRewards).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("450", coins(home.get()));
    }

    @Test
    public void oldHomeIronVideoPaysFromTheFirstTap() {
        // Clears any rewarded-video listener set through the static IronSource call by an earlier
        // test.
        IronSource.setRewardedVideoListener(null);
        prefs().edit().putInt("id", 500).commit();
        AdConfig.adNetwork = "IRON";
        AdConfig.adType = "FACEBOOK";
        AdConfig.rewardPlacement = "some-placement";
        ActivityController<MainActivityOld> home = Robolectric.buildActivity(MainActivityOld.class).setup();
        // Two rounds starting from 500, each paying 150: 650, then 800. The first round already
        // pays.
        for (String balance : new String[]{"650", "800"}) {
            home.get().findViewById(R.id.layRewards).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            home.pause().resume();
            assertEquals(balance, coins(home.get()));
        }
        assertEquals(800, prefs().getInt("id", 0));
    }

    @Test
    public void unloadableVideoCreditsNothingAndBackupNetworkTakesOver() {
        AdConfig.selectAds = "ADMOB";
        // Empty ids for both the primary and the backup leave nothing to load; the tap pays
        // nothing and the screen stays open.
        AdConfig.rewardId = "";
        AdConfig.backupAds = "APPLOVIN-D";
        AdConfig.backupRewardId = "";
        ActivityController<RewardActivity> screen = Robolectric.buildActivity(RewardActivity.class).setup();
        screen.get().findViewById(R.id.imgHover4).performClick();
        screen.pause().resume();
        assertFalse(app.ads.RewardAdHelper.rewardGranted);
        assertEquals("300", coins(screen.get()));
        assertFalse(screen.get().isFinishing());

        // Once the backup has an id, a second tap plays its video and the resume pays 150.
        AdConfig.backupRewardId = "zone-backup";
        screen.get().findViewById(R.id.imgHover4).performClick();
        screen.pause().resume();
        assertEquals("450", coins(screen.get()));
    }
}

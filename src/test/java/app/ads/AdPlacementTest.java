/*
 * Robolectric tests that start the home and maps screens under various AdConfig settings. They
 * check which ad view each screen places as the first child of its layAds layout, and which
 * interstitial or native the ad loaders keep in static fields. Every public static AdConfig field
 * is saved before each test and written back after it, so settings changed here do not carry into
 * other tests. Each test runs offline, with the IronSource and StartApp SDKs initialized with an
 * empty key and the Google interstitial cleared.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.haf.modpeoplemelonplayground.R;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.solvero.skincraft.ui.ListScreensTest;
import com.solvero.skincraft.ui.newui.MainActivityNew;
import com.solvero.skincraft.ui.old.ListMapActivity;
import com.solvero.skincraft.ui.old.MainActivityOld;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.adsbase.StartAppSDK;

import config.AdConfig;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The banners, natives and set-up the screens place through the app's ad code. */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementTest {
    /**
     * Each public AdConfig field mapped to its value before the test; they are read and written
     * with a null target, as static fields.
     */
    private final Map<Field, Object> saved = new HashMap<>();

    @Before
    public void saveSettings() throws Exception {
        // getFields returns only public fields, so only those are saved and restored.
        for (Field field : AdConfig.class.getFields()) {
            saved.put(field, field.get(null));
        }
        // Removes the active network for the whole test; see ListScreensTest.offline.
        ListScreensTest.offline();
        // The SDKs that need an app key start not set up: only the home's set-up lets them load.
        IronSource.init(null, "");
        StartAppSDK.init(RuntimeEnvironment.getApplication(), "", false);
        // Cleared so the non-null check in the old-home test proves a screen in that test loaded
        // it.
        AdInterstitialLoader.googleInterstitial = null;
    }

    @After
    public void restoreSettings() throws Exception {
        for (Map.Entry<Field, Object> setting : saved.entrySet()) {
            setting.getKey().set(null, setting.getValue());
        }
    }

    /**
     * setup creates, starts and resumes the screen; idling the main looper then runs the work it
     * posted there before layAds is read.
     */
    private static RelativeLayout layAds(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.layAds);
    }

    /**
     * Returns null when nothing was placed; the tables below use null for networks that place no
     * banner.
     */
    private static Class<?> shown(RelativeLayout layAds) {
        return layAds.getChildCount() == 0 ? null : layAds.getChildAt(0).getClass();
    }

    /**
     * Reads the native_title text inside the first placed child, so it throws if layAds is empty.
     */
    private static String nativeTitle(RelativeLayout layAds) {
        return ((TextView) layAds.getChildAt(0).findViewById(R.id.native_title)).getText().toString();
    }

    @Test
    public void oldHomeShowsEachNetworksBannerAndPreloadsItsInterstitial() {
        AdConfig.nativeEnabled = "1";
        // Each row pairs a network name with the view class expected in layAds, where null means
        // an empty layout. All rows run in one test, so SDK state an earlier row set up stays for
        // later rows.
        Object[][] networks = {{"GOOGLE-ADS", AdManagerAdView.class}, {"IRON", IronSourceBannerLayout.class},
                {"APPLOVIN-D", AppLovinAdView.class}, {"APPLOVIN-M", MaxAdView.class},
                {"FACEBOOK", com.facebook.ads.AdView.class}, {"STARTAPP", Mrec.class}, {"ALIEN-M", MaxAdView.class},
                {"ADMOB", AdView.class}, {"APPLOVIN-M-NB", null}, {"APPLOVIN-D-NB", null}, {"ALIEN-V", null},
                {"UNKNOWN", null}};
        for (Object[] network : networks) {
            AdConfig.adNetwork = (String) network[0];
            // The network name is the assertion message, so a failure names its row.
            assertEquals(AdConfig.adNetwork, network[1], shown(layAds(MainActivityOld.class)));
        }
        // IRON's and STARTAPP's banners loaded only through their home's set-up; the Google homes
        // and IRON's preloaded their interstitial.
        assertNotNull(AdInterstitialLoader.googleInterstitial);
        assertTrue(IronSource.isInterstitialReady());
    }

    @Test
    public void newHomeSetsUpItsNetworkAndPlacesNoBannerForNb() {
        AdConfig.useSdkFlag = "1";
        Object[][] networks = {{"GOOGLE-ADS", AdManagerAdView.class}, {"ADMOB", AdView.class},
                {"FACEBOOK", com.facebook.ads.AdView.class}, {"ALIEN-M", MaxAdView.class},
                {"ALIEN-V", AppLovinAdView.class}, {"STARTAPP", Banner.class}, {"IRON", IronSourceBannerLayout.class},
                {"APPLOVIN-M", MaxAdView.class}, {"APPLOVIN-D", AppLovinAdView.class}, {"UNKNOWN", null},
                {"APPLOVIN-D-NB", null}, {"APPLOVIN-M-NB", null}};
        for (Object[] network : networks) {
            AdConfig.adNetwork = (String) network[0];
            // Cleared on every row so the checks after the loop see only what the last row loaded.
            AdInterstitialLoader.maxInterstitial = null;
            AdFallbackLoader.maxNativeAdView = null;
            assertEquals(AdConfig.adNetwork, network[1], shown(layAds(MainActivityNew.class)));
        }
        // The last home (APPLOVIN-M-NB) preloaded its interstitial and native.
        assertNotNull(AdInterstitialLoader.maxInterstitial);
        assertEquals("Sample ad", AdFallbackLoader.maxNativeAdView.getTitleTextView().getText().toString());
    }

    @Test
    public void failedBannerIsReplacedByTheBackupNetworksBanner() {
        // FACEBOOK with an empty banner id fails, and the ADMOB backup with backupBannerId takes
        // its place.
        AdConfig.adNetwork = "FACEBOOK";
        AdConfig.useSdkFlag = "1";
        AdConfig.bannerUnitId = "";
        AdConfig.backupAds = "ADMOB";
        AdConfig.backupBannerId = "admob-backup";
        RelativeLayout layAds = layAds(MainActivityNew.class);
        // Exactly one child shows the failed banner was replaced, not kept beside its backup.
        assertEquals(1, layAds.getChildCount());
        assertEquals("admob-backup", ((AdView) layAds.getChildAt(0)).getAdUnitId());

        // The old home's Ad Manager MREC hands over to its backup network (adType) and id.
        AdConfig.adNetwork = "GOOGLE-ADS";
        AdConfig.nativeEnabled = "1";
        AdConfig.adType = "APPLOVIN-D";
        assertEquals(AppLovinAdView.class, shown(layAds(MainActivityOld.class)));

        // A backup that fails too leaves the layout empty.
        AdConfig.backupBannerId = "";
        AdConfig.adNetwork = "FACEBOOK";
        assertEquals(0, layAds(MainActivityNew.class).getChildCount());
    }

    @Test
    public void failedNativeIsReplacedByTheBackupNetworksNative() {
        // ADMOB with native setting "0" and an empty native id fails, leaving the Facebook native
        // loaded with nativeKey in layAds.
        AdConfig.adNetwork = "ADMOB";
        AdConfig.nativeEnabled = "0";
        AdConfig.nativeUnitId = "";
        AdConfig.adType = "FACEBOOK";
        AdConfig.nativeKey = "facebook-backup";
        RelativeLayout layAds = layAds(MainActivityOld.class);
        assertEquals("Sample ad", nativeTitle(layAds));
        assertEquals("facebook-backup", AdFallbackLoader.facebookNativeAd.getPlacementId());

        // The maps screen's MAX native (setting other than "1") gives way the same way.
        AdConfig.selectAds = "APPLOVIN-M";
        // The maps screen reads its own keys: selectAds APPLOVIN-M with an empty altBannerId fails
        // over to ADMOB using altBackupBannerId.
        AdConfig.bannerMode = "0";
        AdConfig.altBannerId = "";
        AdConfig.backupAds = "ADMOB";
        AdConfig.altBackupBannerId = "admob-backup";
        layAds = layAds(ListMapActivity.class);
        assertEquals(1, layAds.getChildCount());
        assertEquals("Sample ad", ((TextView) layAds.getChildAt(0).findViewById(R.id.ad_headline)).getText().toString());
        // The native kept in AdFallbackLoader.nativeAd is the one whose headline is shown.
        assertEquals("Sample ad", AdFallbackLoader.nativeAd.getHeadline());
    }
}

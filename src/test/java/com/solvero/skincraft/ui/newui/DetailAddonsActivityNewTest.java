/*
 * Checks the new add-on detail screen's download and install buttons against local file URLs
 * written into a temporary folder. setUp fills the static ContentConstants and AdConfig fields the
 * screen reads, and the helpers fileUrl, read, text and waitForDownloads come from
 * DetailSkinActivityNewTest. Tests that fake an older Android write Build.VERSION.SDK_INT and rely
 * on tearDown to restore it. Tests that leave it alone run on the runner's default SDK, where
 * install is refused with a dialog.
 */
package com.solvero.skincraft.ui.newui;

import static com.solvero.skincraft.ui.newui.DetailSkinActivityNewTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Build;

import com.haf.modpeoplemelonplayground.R;

import config.AdConfig;
import config.ContentConstants;

import java.io.File;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DetailAddonsActivityNewTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Read when the test instance is built, before any test changes it, so tearDown restores the
     * runner's real level.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @Before public void setUp() throws Exception {
        ContentConstants.title = "Castle";
        // Each source file holds its own name as content, so a written file can be traced back to
        // the URL it came from.
        ContentConstants.downloadUrl = fileUrl(tmp, "a.zip");
        ContentConstants.mcpackUrl = fileUrl(tmp, "b.mcpack");
        ContentConstants.webUrl = "https://example.com/castle";
        // A balance of 150 lets the actions run, while 149 in fewCoinsShowsRewardDialog does not.
        AdConfig.coinMode = "1";
        AdConfig.coins = 150;
    }

    @After public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * Builds a fresh screen on each call and taps one button.
     */
    private DetailAddonsActivityNew click(int button) {
        DetailAddonsActivityNew a = Robolectric.buildActivity(DetailAddonsActivityNew.class).setup().get();
        a.findViewById(button).performClick();
        return a;
    }

    @Test public void downloadWritesZipIntoAppFolder() throws Exception {
        DetailAddonsActivityNew a = click(R.id.tb_download);
        waitForDownloads();
        assertEquals("a.zip", read(a.appFolder, "Castle.zip"));
    }

    @Test public void installBelowAndroid11StartsBothPackDownloads() throws Exception {
        // 29 is below Android 11, which takes the path that writes into the game's pack folders.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailAddonsActivityNew a = click(R.id.tb_install);
        waitForDownloads();
        assertEquals("b.mcpack", read(a.behaviorPacksFolder, "Castle.mcpack"));
        // The zip's content is expected in the resource packs folder under the name
        // Castle..mcpack.
        assertEquals("a.zip", read(a.resourcePacksFolder, "Castle..mcpack"));
    }

    @Test public void installOnAndroid15ShowsFailedInstallDialog() {
        DetailAddonsActivityNew a = click(R.id.tb_install);
        assertEquals(a.getString(R.string.failed_install), text(ShadowDialog.getLatestDialog(), R.id.coin_title));
    }

    @Test public void fewCoinsShowsRewardDialog() {
        AdConfig.coins = 149;
        DetailAddonsActivityNew a = click(R.id.tb_install);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.watch_ads), text(d, R.id.coin_button));
        d.findViewById(R.id.coin_button).performClick();
        assertEquals(RewardActivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void badUrlTellsUserAndKeepsScreenUsable() throws Exception {
        // A file URL for a file that is never created, so the download fails.
        ContentConstants.downloadUrl = new File(tmp.getRoot(), "missing.zip").toURI().toString();
        DetailAddonsActivityNew a = click(R.id.tb_download);
        waitForDownloads();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed"));
        assertFalse(new File(a.appFolder, "Castle.zip").exists());
        // A second tap must still open the progress dialog, proving the failure did not stall the
        // screen; the final wait lets that attempt finish.
        a.findViewById(R.id.tb_download).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitForDownloads();
    }
}

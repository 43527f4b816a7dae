package com.solvero.skincraft.ui.newui;

import static com.solvero.skincraft.ui.newui.DetailSkinActivityNewTest.waitForDownloads;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.widget.TextView;

import com.haf.modpeoplemelonplayground.R;

import config.AdConfig;
import config.ContentConstants;
import dialogs.CoinDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DetailAddonsActivityNewTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final int sdk = Build.VERSION.SDK_INT;

    private String fileUrl(String name, String text) throws Exception {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), text.getBytes());
        return f.toURI().toString();
    }

    @Before public void setUp() throws Exception {
        ContentConstants.title = "Castle";
        ContentConstants.downloadUrl = fileUrl("castle.zip", "zip");
        ContentConstants.mcpackUrl = fileUrl("castle.mcpack", "pack");
        ContentConstants.webUrl = "https://example.com/castle";
        AdConfig.coinMode = "1";
        AdConfig.coins = 150;
    }

    @After public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private DetailAddonsActivityNew click(int button) {
        DetailAddonsActivityNew a = Robolectric.buildActivity(DetailAddonsActivityNew.class).setup().get();
        a.findViewById(button).performClick();
        return a;
    }

    @Test public void downloadWritesZipIntoAppFolder() throws Exception {
        DetailAddonsActivityNew a = click(R.id.tb_download);
        assertEquals("Castle", ((TextView) a.findViewById(R.id.txt_judul)).getText().toString());
        waitForDownloads();
        assertEquals("zip", new String(Files.readAllBytes(new File(a.appFolder, "Castle.zip").toPath())));
    }

    @Test public void installBelowAndroid11StartsBothPackDownloads() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailAddonsActivityNew a = click(R.id.tb_install);
        waitForDownloads();
        assertEquals("pack", new String(Files.readAllBytes(new File(a.behaviorPacksFolder, "Castle.mcpack").toPath())));
        assertEquals("zip", new String(Files.readAllBytes(new File(a.resourcePacksFolder, "Castle..mcpack").toPath())));
    }

    @Test public void installOnAndroid15ShowsFailedInstallDialog() {
        DetailAddonsActivityNew a = click(R.id.tb_install);
        CoinDialog d = (CoinDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.failed_install), ((TextView) d.findViewById(R.id.coin_title)).getText().toString());
    }

    @Test public void fewCoinsShowsRewardDialog() {
        AdConfig.coins = 149;
        DetailAddonsActivityNew a = click(R.id.tb_install);
        CoinDialog d = (CoinDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.watch_ads), ((TextView) d.findViewById(R.id.coin_button)).getText().toString());
        d.findViewById(R.id.coin_button).performClick();
        assertEquals(RewardActivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void badUrlTellsUserAndKeepsScreenUsable() throws Exception {
        ContentConstants.downloadUrl = new File(tmp.getRoot(), "missing.zip").toURI().toString();
        DetailAddonsActivityNew a = click(R.id.tb_download);
        waitForDownloads();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed"));
        assertFalse(new File(a.appFolder, "Castle.zip").exists());
        a.findViewById(R.id.tb_download).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
        waitForDownloads();
    }
}

package com.solvero.skincraft.ui.newui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Build;
import android.os.Looper;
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
public class DetailSkinActivityNewTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final int sdk = Build.VERSION.SDK_INT;

    @Before public void setUp() throws Exception {
        File png = tmp.newFile("skin.png");
        Files.write(png.toPath(), new byte[] {1, 2, 3});
        ContentConstants.skinName = "Steve";
        ContentConstants.skinUrl = png.toURI().toString();
        AdConfig.coinMode = "1";
        AdConfig.coins = 100;
    }

    @After public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    static void waitForDownloads() throws InterruptedException {
        for (int i = 0; i < 500 && ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }

    private DetailSkinActivityNew click(int button) {
        DetailSkinActivityNew a = Robolectric.buildActivity(DetailSkinActivityNew.class).setup().get();
        a.findViewById(button).performClick();
        return a;
    }

    @Test public void downloadShowsNameAndWritesPngIntoAppFolder() throws Exception {
        DetailSkinActivityNew a = click(R.id.tb_download);
        assertEquals("Steve", ((TextView) a.findViewById(R.id.txt_judul)).getText().toString());
        waitForDownloads();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(a.appDir, "Steve.png").toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Steve.png"));
    }

    @Test public void fewCoinsShowsCoinDialogLeadingToReward() {
        AdConfig.coins = 99;
        DetailSkinActivityNew a = click(R.id.tb_download);
        CoinDialog d = (CoinDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.no_coins), ((TextView) d.findViewById(R.id.coin_title)).getText().toString());
        d.findViewById(R.id.coin_button).performClick();
        assertEquals(RewardActivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test public void installOnAndroid15ShowsFailedInstallDialog() {
        DetailSkinActivityNew a = click(R.id.tb_install);
        CoinDialog d = (CoinDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.failed_install), ((TextView) d.findViewById(R.id.coin_title)).getText().toString());
        d.findViewById(R.id.coin_button).performClick();
        assertFalse(d.isShowing());
    }

    @Test public void installBelowAndroid11WritesSkinIntoGameFolder() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailSkinActivityNew a = click(R.id.tb_install);
        waitForDownloads();
        assertTrue(new File(a.minecraftDir, "Steve.png").exists());
        assertTrue(a.minecraftDir.getPath().endsWith("games/com.mojang/minecraftpe"));
    }
}

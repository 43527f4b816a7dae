/*
 * Checks the new skin detail screen: downloading the PNG into the app folder, installing into the
 * game folder on older SDKs, the dialogs for too few coins or a refused install, and the WebView's
 * fullscreen video hooks. It also holds static helpers that the add-on and behaviour detail tests
 * import. fileUrl makes a local source file, waitForDownloads polls until the background downloads
 * dismiss their dialogs, read returns a written file's text, and text reads a dialog's TextView.
 * setUp configures the screen through static ContentConstants and AdConfig fields, and SDK_INT is
 * saved per instance and restored after each test.
 */
package com.solvero.skincraft.ui.newui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.haf.modpeoplemelonplayground.R;

import config.AdConfig;
import config.ContentConstants;

import java.io.File;
import java.nio.file.Files;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DetailSkinActivityNewTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final int sdk = Build.VERSION.SDK_INT;

    @Before public void setUp() throws Exception {
        ContentConstants.skinName = "Steve";
        ContentConstants.skinUrl = fileUrl(tmp, "skin.png");
        AdConfig.coinMode = "1";
        // 100 coins lets the download run; 99 in fewCoinsShowsCoinDialogLeadingToReward does not.
        AdConfig.coins = 100;
    }

    @After public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /** Waits until the download threads have dismissed every shown dialog. */
    public static void waitForDownloads() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. Each round runs the main-looper tasks
        // where the downloads post their dismissals, then sleeps so the download threads can
        // progress.
        for (int i = 0; i < 500 && ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails if a dialog is still open at the limit, rather than letting a later check read a
        // half-written file.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }

    public static String fileUrl(TemporaryFolder tmp, String name) throws Exception {
        // TemporaryFolder.newFile throws if the name already exists in the folder, so each name
        // can be used once per test.
        File f = tmp.newFile(name);
        Files.write(f.toPath(), name.getBytes());
        return f.toURI().toString();
    }

    public static String read(File dir, String name) throws Exception {
        // Decodes with the platform default charset, which suits the ASCII names that fileUrl
        // writes.
        return new String(Files.readAllBytes(new File(dir, name).toPath()));
    }

    public static String text(Dialog d, int id) {
        // The cast is unchecked, so the id must name a TextView inside the dialog.
        return ((TextView) d.findViewById(id)).getText().toString();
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
        assertEquals("skin.png", read(a.appDir, "Steve.png"));
        // The toast names the written file.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Steve.png"));
    }

    @Test public void fewCoinsShowsCoinDialogLeadingToReward() {
        AdConfig.coins = 99;
        DetailSkinActivityNew a = click(R.id.tb_download);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.no_coins), text(d, R.id.coin_title));
        d.findViewById(R.id.coin_button).performClick();
        assertEquals(RewardActivityNew.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Going to the reward screen also finishes the detail screen.
        assertTrue(a.isFinishing());
    }

    @Test public void installOnAndroid15ShowsFailedInstallDialog() {
        DetailSkinActivityNew a = click(R.id.tb_install);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.failed_install), text(d, R.id.coin_title));
        // On the refused-install dialog the same coin_button only dismisses it.
        d.findViewById(R.id.coin_button).performClick();
        assertFalse(d.isShowing());
    }

    @Test public void installBelowAndroid11WritesSkinIntoGameFolder() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailSkinActivityNew a = click(R.id.tb_install);
        waitForDownloads();
        assertTrue(a.minecraftDir.getPath().endsWith("games/com.mojang/minecraftpe"));
        assertEquals("skin.png", read(a.minecraftDir, "Steve.png"));
    }

    @Test public void videoGoesFullscreenWithItsPosterAndBack() {
        DetailSkinActivityNew a = Robolectric.buildActivity(DetailSkinActivityNew.class).setup().get();
        WebChromeClient chrome = shadowOf((WebView) a.findViewById(R.id.imgSkin)).getWebChromeClient();
        // No poster exists before any video is shown.
        assertNull(chrome.getDefaultVideoPoster());
        View video = new View(a);
        boolean[] hidden = {false};
        // The callback records that it ran, which onHideCustomView is expected to trigger.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        // The video view is attached straight to the window's decor view.
        assertSame(a.getWindow().getDecorView(), video.getParent());
        Bitmap placeholder = BitmapFactory.decodeResource(a.getResources(), R.drawable.ic_baseline_add_alert_24);
        // After showing, the poster must match the decoded ic_baseline_add_alert_24 drawable pixel
        // for pixel, as compared by sameAs.
        assertTrue(placeholder.sameAs(chrome.getDefaultVideoPoster()));
        chrome.onHideCustomView();
        // Hiding detaches the view and invokes the callback.
        assertNull(video.getParent());
        assertTrue(hidden[0]);
    }
}

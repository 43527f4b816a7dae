/*
 * Covers the old behaviour-pack detail screen, which takes a "position" extra to pick an entry
 * from the static AddonCatalog list. setUp puts a blank item at index 0 and a Castle item at 1
 * whose three URLs point at local files. tearDown restores the catalog, the SDK level and the
 * static ListAddonsActivity.instance. The tests check what is shown, where the download and
 * install buttons write, and that the low-coin dialog finishes both the list and the detail
 * screen; helpers come from DetailSkinActivityNewTest.
 */
package com.solvero.skincraft.ui.old;

import static com.solvero.skincraft.ui.newui.DetailSkinActivityNewTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.haf.modpeoplemelonplayground.R;

import config.AdConfig;
import data.AddonCatalog;
import models.AddonItem;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DetailBehaviorActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final int sdk = Build.VERSION.SDK_INT;
    /**
     * Captured before setUp swaps in the test list.
     */
    private final List<AddonItem> saved = AddonCatalog.items;

    @Before public void setUp() throws Exception {
        AddonItem item = new AddonItem();
        item.title = "Castle";
        item.zipUrl = fileUrl(tmp, "a.zip");
        item.mcpackUrl = fileUrl(tmp, "b.mcpack");
        item.secondMcpackUrl = fileUrl(tmp, "r.mcpack");
        item.pageUrl = "https://example.com/castle";
        // The blank item at 0 means only position 1 picks Castle, so the screen must index by the
        // extra.
        AddonCatalog.items = Arrays.asList(new AddonItem(), item);
        AdConfig.coinMode = "1";
        AdConfig.coins = 150;
    }

    @After public void tearDown() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        AddonCatalog.items = saved;
        // Static, and fewCoinsGetCoinsClosesListAndDetail builds a ListAddonsActivity, so it is
        // reset to null after every test.
        ListAddonsActivity.instance = null;
    }

    private DetailBehaviorActivity click(int button) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailBehaviorActivity.class).putExtra("position", 1);
        DetailBehaviorActivity a = Robolectric.buildActivity(DetailBehaviorActivity.class, intent).setup().get();
        a.findViewById(button).performClick();
        return a;
    }

    @Test public void showsEntryAndDownloadWritesZip() throws Exception {
        DetailBehaviorActivity a = click(R.id.tb_download);
        assertEquals("Castle", ((TextView) a.findViewById(R.id.txt_judul)).getText().toString());
        // The entry's page URL is loaded into the screen's WebView.
        assertEquals("https://example.com/castle", shadowOf(a.webView).getLastLoadedUrl());
        waitForDownloads();
        assertEquals("a.zip", read(a.appFolder, "Castle.zip"));
    }

    @Test public void installOnAndroid15OffersDownloadInstead() throws Exception {
        DetailBehaviorActivity a = click(R.id.tb_install);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDownloads();
        assertEquals("a.zip", read(a.appFolder, "Castle.zip"));
    }

    @Test public void installBelowAndroid11WritesBothPacks() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        DetailBehaviorActivity a = click(R.id.tb_install);
        waitForDownloads();
        assertEquals("b.mcpack", read(a.behaviorPacksFolder, "Castle.mcpack"));
        // The second pack URL feeds the resource packs folder.
        assertEquals("r.mcpack", read(a.resourcePacksFolder, "Castle..mcpack"));
    }

    @Test public void fewCoinsGetCoinsClosesListAndDetail() {
        AdConfig.coins = 149;
        // With no active network, the opened entry is "Pet Dragons" from the list's own data
        // rather than setUp's Castle.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ListAddonsActivity list = Robolectric.buildActivity(ListAddonsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // The detail screen is built from the intent that the row click started.
        DetailBehaviorActivity a = Robolectric.buildActivity(DetailBehaviorActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Pet Dragons", ((TextView) a.findViewById(R.id.txt_judul)).getText().toString());
        a.findViewById(R.id.tb_download).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button of the low-coin dialog, both the list and the detail screen
        // must be finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isFinishing());
        assertTrue(a.isFinishing());
    }
}

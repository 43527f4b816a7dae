/*
 * Robolectric tests of the list screens. Each test starts a screen, waits for its RecyclerView
 * adapter, then checks the item count, search narrowing and what a tapped item opens. Before each
 * test a FeedServer serves src/main/assets and stubs/feedserver/files on a free port and
 * AdConfig.feedUrl points at it. Afterwards the server stops and the feed URL and
 * AddonCatalog.items are put back. offline() removes the active network so screens read the
 * bundled asset; AdPlacementTest calls it too.
 */
package com.solvero.skincraft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.haf.modpeoplemelonplayground.R;
import com.solvero.skincraft.ui.newui.DetailAddonsActivityNew;
import com.solvero.skincraft.ui.newui.DetailSkinActivityNew;
import com.solvero.skincraft.ui.newui.ListSkinsctivityNew;
import com.solvero.skincraft.ui.old.DetailBehaviorActivity;
import com.solvero.skincraft.ui.old.ListAddonsActivity;
import com.solvero.skincraft.ui.old.ListMapActivity;
import com.solvero.skincraft.ui.old.ListSkinsActivity;
import com.sun.net.httpserver.HttpServer;

import config.AdConfig;
import config.ContentConstants;
import data.AddonCatalog;
import feedserver.FeedServer;
import models.AddonItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The list screens filled from the feed server stand-in (online) or the bundled asset (offline). */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    private HttpServer server;
    private final String feedUrl = AdConfig.feedUrl;
    private final List<AddonItem> addons = AddonCatalog.items;

    @Before
    public void startFeed() throws Exception {
        server = FeedServer.start(0, new File("src/main/assets"), new File("stubs/feedserver/files"));
        AdConfig.feedUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/skin_craft.json";
    }

    @After
    public void stopFeed() {
        server.stop(0);
        AdConfig.feedUrl = feedUrl;
        AddonCatalog.items = addons;
    }

    public static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // Lasts the rest of the test, so every screen built after it takes the asset path in
        // FeedSource.load.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about 5 s, and drains the main looper each
        // round so Volley's delivery to the main thread can run. On timeout it returns quietly and
        // leaves the caller's assertion to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The screen's grid once an answer has set its adapter. */
    static RecyclerView grid(Activity activity) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Waits for the callback that sets the adapter; a screen that never gets one uses the full
        // timeout.
        await(() -> grid.getAdapter() != null);
        return grid;
    }

    static int shown(Activity activity) throws InterruptedException {
        // Reads whatever adapter the grid holds now, so the count is right whether a screen
        // filters its adapter or swaps in a new one.
        return grid(activity).getAdapter().getItemCount();
    }

    static Intent click(Activity activity, int position) throws InterruptedException {
        RecyclerView grid = grid(activity);
        // A detached RecyclerView lays out no children, so it is measured and laid out at
        // 1080x1920 first; without that, findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The intent the tap started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The search tests rely on setting this field's text to narrow the list.
     */
    static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.edt_search_text)).setText(text);
    }

    @Test
    public void moreListFillsOnlineAndOfflineAndOpensTheLink() throws Exception {
        ListMoreActivity more = Robolectric.buildActivity(ListMoreActivity.class).setup().get();
        // The served feed gives three More entries.
        assertEquals(3, shown(more));
        // The loading dialog is dismissed once the answer has been handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent link = click(more, 1);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Tapping entry 1 starts a view intent carrying that entry's link.
        assertEquals("http://127.0.0.1:8080/page.html", link.getDataString());

        offline();
        // Offline, the bundled asset gives three entries as well.
        assertEquals(3, shown(Robolectric.buildActivity(ListMoreActivity.class).setup().get()));
    }

    /** ListMoreActivity reading an asset whose second "More" entry lacks its link. */
    public static class BrokenAssetMore extends ListMoreActivity {
        @Override
        public AssetManager getAssets() {
            // Each call writes a one-entry zip shaped like an apk and loads it as the only asset
            // source, so the screen's asset read gets this JSON instead of the bundled file.
            try {
                File apk = File.createTempFile("broken", ".apk");
                try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
                    zip.putNextEntry(new ZipEntry("assets/skin_craft.json"));
                    // The second entry has no "link", so MoreItem.listFrom throws on it through
                    // getString.
                    zip.write(("{\"More\":[{\"id\":1,\"title\":\"A\",\"image\":\"a.png\",\"link\":\"http://a\"},"
                            + "{\"id\":2,\"title\":\"B\",\"image\":\"b.png\"}]}").getBytes("UTF-8"));
                }
                AssetManager assets = new AssetManager();
                assets.setApkAssets(new ApkAssets[]{ApkAssets.loadFromPath(apk.getPath())}, false);
                return assets;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void brokenAssetEntryGivesTheToastAndNoGrid() {
        offline();
        ListMoreActivity more = Robolectric.buildActivity(BrokenAssetMore.class).setup().get();
        // The JSONException text for the missing link reaches the toast, and no adapter is set
        // because parsing throws before the list is filled.
        assertEquals("org.json.JSONException: No value for link", ShadowToast.getTextOfLatestToast());
        assertNull(more.recyclerView.getAdapter());
    }

    @Test
    public void oldSkinsListFillsNarrowsAndOpensTheSkin() throws Exception {
        ListSkinsActivity skins = Robolectric.buildActivity(ListSkinsActivity.class).setup().get();
        // Four skins: "KNIGHT" keeps two, so matching ignores case, and whitespace-only text
        // brings back all four.
        assertEquals(4, shown(skins));
        type(skins, "KNIGHT");
        assertEquals(2, shown(skins));
        type(skins, "  ");
        assertEquals(4, shown(skins));
        // "nin" leaves Ninja at position 0, so tapping it opens the skin screen and sets
        // ContentConstants.skinName and skinUrl.
        type(skins, "nin");
        Intent detail = click(skins, 0);
        assertEquals(DetailSkinActivityNew.class.getName(), detail.getComponent().getClassName());
        assertEquals("Ninja", ContentConstants.skinName);
        assertEquals("http://127.0.0.1:8080/skin.png", ContentConstants.skinUrl);
    }

    @Test
    public void newSkinsListNarrowsThroughTheFieldAndTheToolbarSearch() throws Exception {
        // Offline, so this list fills from the asset.
        offline();
        ListSkinsctivityNew skins = Robolectric.buildActivity(ListSkinsctivityNew.class).setup().get();
        assertEquals(4, shown(skins));
        type(skins, "pirate");
        assertEquals(1, shown(skins));
        type(skins, "");
        assertEquals(4, shown(skins));

        Toolbar toolbar = skins.findViewById(R.id.toolbar);
        // The toolbar's SearchView narrows the same list: "knight" gives two and a blank query
        // gives all four.
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        search.setQuery("knight", false);
        assertEquals(2, shown(skins));
        search.setQuery(" ", false);
        assertEquals(4, shown(skins));
        // With all four shown, position 2 is Pirate Captain.
        click(skins, 2);
        assertEquals("Pirate Captain", ContentConstants.skinName);
    }

    @Test
    public void mapsListFillsNarrowsAndOpensTheMap() throws Exception {
        ListMapActivity maps = Robolectric.buildActivity(ListMapActivity.class).setup().get();
        assertEquals(3, shown(maps));
        // "castle" leaves one map, so position 0 is Castle Siege and sets its title and download
        // URL.
        type(maps, "castle");
        assertEquals(1, shown(maps));
        Intent detail = click(maps, 0);
        assertEquals(DetailAddonsActivityNew.class.getName(), detail.getComponent().getClassName());
        assertEquals("Castle Siege", ContentConstants.title);
        assertEquals("http://127.0.0.1:8080/map.zip", ContentConstants.downloadUrl);
    }

    @Test
    public void addonsListOpensDetailBehaviorAtThatPosition() throws Exception {
        ListAddonsActivity addons = Robolectric.buildActivity(ListAddonsActivity.class).setup().get();
        assertEquals(3, shown(addons));
        Intent detail = click(addons, 2);
        // The tapped position travels as the "position" extra; DetailBehaviorActivity uses it to
        // show the third addon, Furniture.
        assertEquals(2, detail.getIntExtra("position", -1));
        DetailBehaviorActivity page = Robolectric.buildActivity(DetailBehaviorActivity.class, detail).setup().get();
        assertEquals("Furniture", ((TextView) page.findViewById(R.id.txt_judul)).getText().toString());
    }

    @Test
    public void feedFailureDismissesTheDialogAndTellsTheUser() throws Exception {
        // missing.json is not served, so Volley gets an error status and reports a ClientError,
        // its 4xx error.
        AdConfig.feedUrl = AdConfig.feedUrl.replace("skin_craft.json", "missing.json");
        ListMapActivity maps = Robolectric.buildActivity(ListMapActivity.class).setup().get();
        await(() -> ShadowToast.getLatestToast() != null);
        // The toast text comes from ErrorToast, and the dialog was dismissed by
        // ApiRequest.deliverError passing the error to the LoadCallback.
        assertEquals("com.android.volley.ClientError", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(maps.adapter);
        // Typing into a screen with no adapter must not throw.
        type(maps, "castle");
    }
}

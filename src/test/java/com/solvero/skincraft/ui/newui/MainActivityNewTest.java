/*
 * Exercises the new home. The skins, add-ons and maps cards swap which list fragment sits in
 * frameFragment and highlight only the chosen card, a map tap opens the add-on detail screen, and
 * the coin entry opens the new reward screen. A second test serves src/main/assets over a local
 * HTTP server and checks that data flag "2" fills the static AddonCatalog from the feed.
 * AddonCatalog.items and the AdConfig flag and URL fields are static, so each test puts them back
 * afterwards.
 */
package com.solvero.skincraft.ui.newui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.haf.modpeoplemelonplayground.R;
import com.solvero.skincraft.ui.ListScreensTest;
import com.sun.net.httpserver.HttpServer;

import config.AdConfig;
import config.ContentConstants;
import data.AddonCatalog;
import feedserver.FeedServer;
import fragments.AddonsFragment;
import fragments.MapsFragment;
import fragments.SkinsFragment;
import models.AddonItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The new home: its cards swap the three list fragments. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {
    /**
     * Captured when the test instance is built, before any test replaces the list; restoreCatalog
     * puts it back.
     */
    private final List<AddonItem> addons = AddonCatalog.items;

    @After
    public void restoreCatalog() {
        AddonCatalog.items = addons;
    }

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static Fragment shownFragment(MainActivityNew home) {
        // Fragment transactions run on the main looper, so it is idled first; otherwise the
        // previous fragment could still be the one found.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frameFragment);
    }

    static void assertOnlyColoured(MainActivityNew home, CardView card) {
        int highlight = home.getResources().getColor(R.color.cardview);
        int white = home.getResources().getColor(R.color.white);
        // Checks all three cards: the chosen one must have the cardview colour and the other two
        // white.
        for (CardView each : new CardView[]{home.skinsCard, home.addonsCard, home.mapsCard}) {
            assertEquals(each == card ? highlight : white, each.getCardBackgroundColor().getDefaultColor());
        }
    }

    @Test
    public void cardsShowTheirFragmentAndColourOnlyThemselves() throws Exception {
        // Offline setup happens before the home is built; the skins list then holds 4 entries.
        ListScreensTest.offline();
        MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        Fragment skins = shownFragment(home);
        assertTrue(skins instanceof SkinsFragment);
        assertEquals(4, ((RecyclerView) skins.getView()).getAdapter().getItemCount());

        home.addonsCard.performClick();
        assertTrue(shownFragment(home) instanceof AddonsFragment);
        assertOnlyColoured(home, home.addonsCard);
        // After the add-ons fragment appears, "More Tools" is first in the static catalog.
        assertEquals("More Tools", AddonCatalog.items.get(0).title);

        home.mapsCard.performClick();
        Fragment maps = shownFragment(home);
        assertTrue(maps instanceof MapsFragment);
        assertOnlyColoured(home, home.mapsCard);
        RecyclerView grid = (RecyclerView) maps.getView();
        // Measures and lays out the grid by hand at 1080x1920 so that position 0 is bound;
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DetailAddonsActivityNew.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Tapping a map stores its title in ContentConstants as the detail screen starts.
        assertEquals("Sky Island", ContentConstants.title);

        home.skinsCard.performClick();
        assertTrue(shownFragment(home) instanceof SkinsFragment);
        assertOnlyColoured(home, home.skinsCard);

        // Called directly with a null view, so the handler must not rely on its argument.
        home.OPENCOIN(null);
        Intent coins = shadowOf(home).getNextStartedActivity();
        assertEquals(RewardActivityNew.class.getName(), coins.getComponent().getClassName());
    }

    @Test
    public void dataFlagTwoFillsTheAddonCatalogFromTheFeed() throws Exception {
        HttpServer server = FeedServer.start(0, new File("src/main/assets"));
        // Saved so the finally block can restore them even if the wait fails.
        String dataUrl = AdConfig.dataUrl;
        String feedUrl = AdConfig.feedUrl;
        try {
            AdConfig.dataFlag = "2";
            // The URL uses the port read back from the server's address, whichever port it bound.
            AdConfig.dataUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/skin_craft.json";
            AdConfig.feedUrl = AdConfig.dataUrl;
            // Starts from an empty list, so a size of 3 can only come from the feed.
            AddonCatalog.items = new ArrayList<>();
            Robolectric.buildActivity(MainActivityNew.class).setup();
            // Polls until the background load has stored three items; "Pet Dragons" is expected at
            // index 1.
            ListScreensTest.await(() -> AddonCatalog.items.size() == 3);
            assertEquals("Pet Dragons", AddonCatalog.items.get(1).title);
        } finally {
            // The flag is reset to "1" rather than to a saved value, unlike the two URLs.
            AdConfig.dataFlag = "1";
            AdConfig.dataUrl = dataUrl;
            AdConfig.feedUrl = feedUrl;
            server.stop(0);
        }
    }
}

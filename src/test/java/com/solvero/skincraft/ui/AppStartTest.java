/*
 * Robolectric tests of the splash screen's start. The launcher activity is found from the package
 * manager's launch intent, run, and polled until it starts the next screen. The main test serves
 * the feed over HTTP from FeedServer on a free port, stores a coin balance of 300, and checks that
 * the old home shows it; the other tests cover an unreachable feed and an offline start. print
 * writes each screen's visible text to standard output.
 */
package com.solvero.skincraft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.solvero.skincraft.ui.old.MainActivityOld;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;

import config.AdConfig;
import feedserver.FeedServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app from its launcher intent with the feed server of stubs/ and prints what each
 * screen shows (the README's start command), then checks the splash's other ways out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Stays null in tests that start no server, hence the check in stopServer.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /** Waits for the start-up request and the 2 s countdown, and returns the next started screen. */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        // Up to 200 rounds of 100 ms of looper time plus a 20 ms real sleep. Looper time drives
        // the countdown and the sleep lets the request thread answer, so the wait ends after about
        // 20 s of looper time or 4 s of real time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        // null when no screen was started within the wait.
        return null;
    }

    static void print(Activity activity) {
        StringBuilder text = new StringBuilder();
        // Walks the whole window from its decor view; the output reads like "[MainActivityOld] |
        // text | text".
        collect(activity.getWindow().getDecorView(), text);
        System.out.println("[" + activity.getClass().getSimpleName() + "]" + text);
    }

    private static void collect(View view, StringBuilder text) {
        // A view that is not visible skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels are printed as well; empty texts add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    @Test
    public void launcherShowsSplashThenOldHomeWithCoins() throws Exception {
        // Port 0 takes any free port, and the feed URL is built from the port actually bound.
        server = FeedServer.start(0, new File("src/main/assets"), new File("stubs/feedserver/files"));
        AdConfig.feedUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/skin_craft.json";
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is stored before the splash starts;
        // AppInitializer reads "id" into AdConfig.coins.
        context.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", 300).commit();

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity under test is whichever the manifest declares as launcher, not a fixed
        // class.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        print(splash);

        Intent home = nextScreen(splash);
        assertEquals(MainActivityOld.class.getName(), home.getComponent().getClassName());
        // The splash finishes as it hands over to the home.
        assertTrue(splash.isFinishing());
        MainActivityOld main = Robolectric.buildActivity(MainActivityOld.class, home).setup().get();
        print(main);
        // Shows the 300 stored above, read back on the home screen.
        assertEquals("300", ((TextView) main.findViewById(com.haf.modpeoplemelonplayground.R.id.txtCoins)).getText().toString());
    }

    @Test
    public void failedStartupRequestStillOpensHome() throws Exception {
        // Port 1 on localhost normally refuses the connection, so the start-up request fails and
        // the splash must still move on.
        AdConfig.feedUrl = "http://127.0.0.1:1/skin_craft.json";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = nextScreen(splash);
        assertEquals(MainActivityOld.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void offlineSplashOffersCloseAndReload() {
        Application app = RuntimeEnvironment.getApplication();
        // With a null active network the app sees no connection, and the splash shows its dialog
        // instead of loading.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The negative button starts the splash again, which is the reload.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // A fresh splash whose dialog is now the latest one; its positive button closes the
        // splash.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
    }
}

/*
 * Checks the old home: the balance from the "Settings" preferences, the cards that open other
 * screens, share and rate, the confirm-before-exit dialog, the offline dialog, the storage
 * permission result and the in-app update prompt. Each test builds a fresh MainActivityOld through
 * start. The intents it launches are read back through the Robolectric shadow, one at a time in
 * launch order. The update test uses the StandInAppUpdateManager held as appUpdateManager to
 * report a finished download.
 */
package com.solvero.skincraft.ui.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.appupdate.StandInAppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import com.haf.modpeoplemelonplayground.R;
import com.solvero.skincraft.ui.ListMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityOldTest {

    private MainActivityOld start() {
        // setup runs create, start and resume before the activity is returned.
        return Robolectric.buildActivity(MainActivityOld.class).setup().get();
    }

    private static String startedClass(MainActivityOld home) {
        // getNextStartedActivity removes the intent it returns, so each call reads the next launch
        // in order.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsStoredCoinsAndCardsOpenTheirScreens() {
        // The balance is written before start, so the first display already shows 450.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", 450).commit();
        MainActivityOld home = start();
        assertEquals("450", ((TextView) home.findViewById(R.id.txtCoins)).getText().toString());
        // The skin and add-on cards are hidden on this home.
        assertEquals(View.GONE, home.findViewById(R.id.cd_skin).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cd_adds).getVisibility());
        assertNotNull(home.reviewInfo);
        // The review info obtained at start is the same object the review manager reports as
        // launched.
        assertSame(home.reviewInfo, home.reviewManager.launched);

        home.findViewById(R.id.cd_more).performClick();
        assertEquals(ListMoreActivity.class.getName(), startedClass(home));
        home.findViewById(R.id.cd_map).performClick();
        assertEquals(ListMapActivity.class.getName(), startedClass(home));

        home.findViewById(R.id.cd_share).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());

        home.findViewById(R.id.cd_rate).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        // The rate intent targets the app's own package id, and the home finishes after sending
        // it.
        assertTrue(rate.getData().toString().contains("id=com.haf.modpeoplemelonplayground"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivityOld home = start();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Negative keeps the home open; the positive button on a second dialog finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineDialogReloadsHome() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the home show its offline dialog as soon as it starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivityOld home = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button restarts the home: a new MainActivityOld is launched and the current
        // one finishes.
        assertEquals(MainActivityOld.class.getName(), startedClass(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void deniedStorageShowsToastOnlyForItsRequest() {
        MainActivityOld home = start();
        // A result for an unrelated request code shows no toast; only request 112 gets the denial
        // message.
        home.onRequestPermissionsResult(12345, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(null, ShadowToast.getLatestToast());
        home.onRequestPermissionsResult(112, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("The app was not allowed to write in your storage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadedUpdateOffersRestart() {
        MainActivityOld home = start();
        StandInAppUpdateManager updates = (StandInAppUpdateManager) home.appUpdateManager;
        // A DOWNLOADED state must produce a snackbar with a RESTART action; idling runs the UI
        // work this posts.
        updates.reportInstallState(new InstallState(InstallStatus.DOWNLOADED));
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = home.findViewById(R.id.snackbar_text);
        assertEquals("An update has just been downloaded.", message.getText().toString());
        Button restart = home.findViewById(R.id.snackbar_action);
        assertEquals("RESTART", restart.getText().toString());
        int[] reported = {0};
        // Registered after the snackbar appears, so it sees only what the RESTART tap reports,
        // INSTALLED.
        updates.registerListener(state -> reported[0] = state.installStatus());
        restart.performClick();
        assertEquals(InstallStatus.INSTALLED, reported[0]);

        // A RESULT_OK for request code 17326 must leave the home running.
        home.onActivityResult(17326, Activity.RESULT_OK, null);
        assertFalse(home.isFinishing());
    }
}

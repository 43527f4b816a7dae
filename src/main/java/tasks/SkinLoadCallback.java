/*
 * Fills a ListSkinsctivityNew once its feed arrives. LoadCallback dismisses the dialog and calls
 * fill, which parses the "Skin" array, appends it to the screen's skins list and sets a new
 * SkinAdapter on its recycler view.
 */
package tasks;

import android.app.ProgressDialog;

import com.solvero.skincraft.ui.newui.ListSkinsctivityNew;

import adapters.SkinAdapter;
import models.SkinItem;
import network.LoadCallback;

/** Fills the screen's list from the feed's "Skin" array and sets its adapter. */
public class SkinLoadCallback extends LoadCallback {
    private final ListSkinsctivityNew activity;

    public SkinLoadCallback(ListSkinsctivityNew activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        this.activity = activity;
    }

    @Override
    protected void fill(String feed) throws org.json.JSONException {
        // Parsing runs before anything is appended, so a bad entry throws here, the list gains
        // nothing and no adapter is set.
        activity.skins.addAll(SkinItem.listFrom(feed));
        activity.skinAdapter = new SkinAdapter(activity, activity.skins);
        activity.recyclerView.setAdapter(activity.skinAdapter);
    }
}

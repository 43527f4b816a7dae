/*
 * Runs when the feed arrives for ListSkinsActivity. The parsed skins are appended to its
 * skinItems, and a new SkinAdapter over that same list replaces the activity's adapter field and
 * is set on its recycler view.
 */
package listeners;

import android.app.ProgressDialog;

import com.solvero.skincraft.ui.old.ListSkinsActivity;

import adapters.SkinAdapter;
import models.SkinItem;
import network.LoadCallback;

/** Fills the screen's list from the feed's "Skin" array and sets its adapter. */
public class SkinLoadListener extends LoadCallback {
    private final ListSkinsActivity activity;

    public SkinLoadListener(ListSkinsActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        this.activity = activity;
    }

    @Override
    protected void fill(String feed) throws org.json.JSONException {
        // Because this appends rather than replaces, a repeated fill would list each skin twice.
        activity.skinItems.addAll(SkinItem.listFrom(feed));
        activity.adapter = new SkinAdapter(activity, activity.skinItems);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}

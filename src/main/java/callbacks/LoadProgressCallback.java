/*
 * Runs when the feed arrives for ListMoreActivity. The parsed entries are appended to the
 * activity's moreItems, and a new MoreAdapter over that same list is set on its recycler view.
 */
package callbacks;

import android.app.ProgressDialog;

import com.solvero.skincraft.ui.ListMoreActivity;

import adapters.MoreAdapter;
import models.MoreItem;
import network.LoadCallback;

/** Fills the screen's list from the feed's "More" array and sets its adapter. */
public class LoadProgressCallback extends LoadCallback {
    private final ListMoreActivity activity;

    public LoadProgressCallback(ListMoreActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        this.activity = activity;
    }

    @Override
    protected void fill(String feed) throws org.json.JSONException {
        // This appends rather than replaces, so a second fill on the same activity would hold
        // every entry twice.
        activity.moreItems.addAll(MoreItem.listFrom(feed));
        activity.adapter = new MoreAdapter(activity, activity.moreItems);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}

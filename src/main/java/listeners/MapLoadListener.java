/*
 * Runs when the feed arrives for ListMapActivity. The parsed maps are appended to its mapItems,
 * and a new MapAdapter over that same list replaces the activity's adapter field and goes on its
 * recycler view.
 */
package listeners;

import android.app.ProgressDialog;

import com.solvero.skincraft.ui.old.ListMapActivity;

import adapters.MapAdapter;
import models.MapItem;
import network.LoadCallback;

/** Fills the screen's list from the feed's "Maps" array and sets its adapter. */
public class MapLoadListener extends LoadCallback {
    private final ListMapActivity activity;

    public MapLoadListener(ListMapActivity activity, ProgressDialog progressDialog) {
        super(activity, progressDialog);
        this.activity = activity;
    }

    @Override
    protected void fill(String feed) throws org.json.JSONException {
        // Because this appends, a repeated fill would list each map twice.
        activity.mapItems.addAll(MapItem.listFrom(feed));
        activity.adapter = new MapAdapter(activity, activity.mapItems);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}

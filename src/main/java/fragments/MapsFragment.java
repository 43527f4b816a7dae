/*
 * Builds a MapAdapter over the feed's parsed maps. Unlike the add-ons, the maps are kept only by
 * that adapter.
 */
package fragments;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;

import adapters.MapAdapter;
import models.MapItem;

/** The new home's maps; a click opens DetailAddonsActivityNew. */
public class MapsFragment extends FeedFragment {

    @Override
    RecyclerView.Adapter<?> adapter(Context context, String feed) throws JSONException {
        return new MapAdapter(context, MapItem.listFrom(feed));
    }
}

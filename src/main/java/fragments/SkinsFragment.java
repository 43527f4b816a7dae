/*
 * Builds a SkinAdapter over the feed's parsed skins. The skins are kept only by that adapter, not
 * in any shared catalog.
 */
package fragments;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;

import adapters.SkinAdapter;
import models.SkinItem;

/** The new home's skins; a click opens DetailSkinActivityNew. */
public class SkinsFragment extends FeedFragment {

    @Override
    RecyclerView.Adapter<?> adapter(Context context, String feed) throws JSONException {
        return new SkinAdapter(context, SkinItem.listFrom(feed));
    }
}

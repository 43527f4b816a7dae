/*
 * Each load replaces the shared AddonCatalog list, which ListAddonsActivity and DataLoader also
 * overwrite. The returned AddonAdapter wraps that same list object.
 */
package fragments;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.solvero.skincraft.ui.newui.DetailAddonsActivityNew;

import org.json.JSONException;

import adapters.AddonAdapter;
import data.AddonCatalog;
import models.AddonItem;

/** The new home's add-ons, kept in data.AddonCatalog; a click opens DetailAddonsActivityNew. */
public class AddonsFragment extends FeedFragment {

    @Override
    RecyclerView.Adapter<?> adapter(Context context, String feed) throws JSONException {
        AddonCatalog.items = AddonItem.listFrom(feed);
        return new AddonAdapter(context, AddonCatalog.items, DetailAddonsActivityNew.class);
    }
}

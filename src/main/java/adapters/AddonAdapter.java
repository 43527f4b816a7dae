/*
 * Binds add-on entries into the shared grid by title and image. A click copies the title and the
 * three links into ContentConstants, then starts the detail screen class given at construction,
 * which reads them from there.
 */
package adapters;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import config.ContentConstants;
import models.AddonItem;

/** Add-ons; a click sets the add-on in ContentConstants and opens the given detail screen at its position. */
public class AddonAdapter extends GridAdapter<AddonItem> {
    private final Class<?> detail;

    public AddonAdapter(Context context, List<AddonItem> items, Class<?> detail) {
        super(context, items);
        this.detail = detail;
    }

    String name(AddonItem item) {
        return item.title;
    }

    String image(AddonItem item) {
        return item.image;
    }

    void open(AddonItem item, int position) {
        ContentConstants.title = item.title;
        ContentConstants.downloadUrl = item.zipUrl;
        ContentConstants.mcpackUrl = item.mcpackUrl;
        ContentConstants.webUrl = item.pageUrl;
        // The position is the entry's index in the full list, as GridAdapter passes it, so it
        // stays the same while a filter is active.
        context.startActivity(new Intent(context, detail).putExtra("position", position));
    }
}

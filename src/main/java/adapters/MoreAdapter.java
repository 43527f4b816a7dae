/*
 * Binds "More" entries into the shared grid by their judul and foto fields. A click starts an
 * ACTION_VIEW intent on the entry's url and stores no state.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import models.MoreItem;

/** "More" entries; a click opens the entry's link. */
public class MoreAdapter extends GridAdapter<MoreItem> {

    public MoreAdapter(Context context, ArrayList<MoreItem> items) {
        super(context, items);
    }

    String name(MoreItem item) {
        return item.judul;
    }

    String image(MoreItem item) {
        return item.foto;
    }

    void open(MoreItem item, int position) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url)));
    }
}

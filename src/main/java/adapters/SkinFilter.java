package adapters;

import java.util.ArrayList;

import models.SkinItem;

/**
 * Shows only the skins whose name contains the text, ignoring case; "" shows them all again.
 * Before the online list arrives there is no adapter yet, and the text changes nothing.
 */
public class SkinFilter {
    private final SkinAdapter adapter;

    public SkinFilter(SkinAdapter adapter) {
        this.adapter = adapter;
    }

    public void filter(CharSequence text) {
        if (adapter == null) {
            return;
        }
        String query = text.toString().toLowerCase();
        ArrayList<SkinItem> shown = new ArrayList<>();
        for (SkinItem item : adapter.items) {
            if (item.nameSkin.toLowerCase().contains(query)) {
                shown.add(item);
            }
        }
        adapter.show(shown);
    }
}

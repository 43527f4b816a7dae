package adapters;

import java.util.ArrayList;

import models.MapItem;

/**
 * Shows only the maps whose name contains the text, ignoring case; "" shows them all again.
 * Before the online list arrives there is no adapter yet, and the text changes nothing.
 */
public class MapFilter {
    private final MapAdapter adapter;

    public MapFilter(MapAdapter adapter) {
        this.adapter = adapter;
    }

    public void filter(CharSequence text) {
        if (adapter == null) {
            return;
        }
        String query = text.toString().toLowerCase();
        ArrayList<MapItem> shown = new ArrayList<>();
        for (MapItem item : adapter.items) {
            if (item.nameMap.toLowerCase().contains(query)) {
                shown.add(item);
            }
        }
        adapter.show(shown);
    }
}

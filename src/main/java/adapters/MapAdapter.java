/*
 * Binds map entries into the shared grid by name and preview image. A click stores the map title
 * in ContentConstants and puts the map file link in both download fields and the description in
 * the web field. It then starts DetailAddonsActivityNew with the entry's full-list position.
 */
package adapters;

import android.content.Context;
import android.content.Intent;

import com.solvero.skincraft.ui.newui.DetailAddonsActivityNew;

import java.util.ArrayList;

import config.ContentConstants;
import models.MapItem;

/** Maps; a click opens DetailAddonsActivityNew with the map file as download and its description page. */
public class MapAdapter extends GridAdapter<MapItem> {

    public MapAdapter(Context context, ArrayList<MapItem> items) {
        super(context, items);
    }

    String name(MapItem item) {
        return item.nameMap;
    }

    String image(MapItem item) {
        return item.view;
    }

    void open(MapItem item, int position) {
        ContentConstants.title = item.nameMap;
        ContentConstants.downloadUrl = item.mapUrl;
        ContentConstants.mcpackUrl = item.mapUrl;
        ContentConstants.webUrl = item.desc;
        context.startActivity(new Intent(context, DetailAddonsActivityNew.class).putExtra("position", position));
    }
}

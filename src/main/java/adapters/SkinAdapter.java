/*
 * Binds skin entries into the shared grid by name and preview image. A click stores the skin name
 * and file link in ContentConstants, then starts DetailSkinActivityNew with the entry's position
 * in the full list as the position extra.
 */
package adapters;

import android.content.Context;
import android.content.Intent;

import com.solvero.skincraft.ui.newui.DetailSkinActivityNew;

import java.util.ArrayList;

import config.ContentConstants;
import models.SkinItem;

/** Skins; a click opens DetailSkinActivityNew for that skin. */
public class SkinAdapter extends GridAdapter<SkinItem> {

    public SkinAdapter(Context context, ArrayList<SkinItem> items) {
        super(context, items);
    }

    String name(SkinItem item) {
        return item.nameSkin;
    }

    String image(SkinItem item) {
        return item.viewSkin;
    }

    void open(SkinItem item, int position) {
        ContentConstants.skinName = item.nameSkin;
        ContentConstants.skinUrl = item.skinUrl;
        context.startActivity(new Intent(context, DetailSkinActivityNew.class).putExtra("position", position));
    }
}

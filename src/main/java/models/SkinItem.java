package models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** One skin: name, skin file and preview picture. */
public class SkinItem {
    public String nameSkin;
    public String skinUrl;
    public String viewSkin;

    /** The feed's "Skin" array, read with the keys the list screens read; a bad entry throws. */
    public static ArrayList<SkinItem> listFrom(String feed) throws JSONException {
        JSONArray array = new JSONObject(feed).getJSONArray("Skin");
        ArrayList<SkinItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject js = array.getJSONObject(i);
            SkinItem item = new SkinItem();
            js.getInt("id");
            item.nameSkin = js.getString("name_skin");
            item.skinUrl = js.getString("skin_url");
            item.viewSkin = js.getString("view_skin");
            items.add(item);
        }
        return items;
    }
}

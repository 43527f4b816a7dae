package models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** One "More" entry: title, picture and link. */
public class MoreItem {
    public int id;
    public String judul;
    public String foto;
    public String url;

    /** The feed's "More" array, read with the keys the list screens read; a bad entry throws. */
    public static ArrayList<MoreItem> listFrom(String feed) throws JSONException {
        JSONArray array = new JSONObject(feed).getJSONArray("More");
        ArrayList<MoreItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject js = array.getJSONObject(i);
            MoreItem item = new MoreItem();
            item.id = js.getInt("id");
            item.judul = js.getString("title");
            item.foto = js.getString("image");
            item.url = js.getString("link");
            items.add(item);
        }
        return items;
    }
}

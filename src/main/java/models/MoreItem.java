package models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One entry of the feed's "More" array: a title, its picture and the link it opens.
 */
public class MoreItem {
    public int id;
    public String judul;
    public String foto;
    public String url;

    /** Parses the "More" array with the keys the list screen reads; a bad entry throws. */
    public static ArrayList<MoreItem> listFrom(String feed) throws JSONException {
        JSONArray array = new JSONObject(feed).getJSONArray("More");
        ArrayList<MoreItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            MoreItem item = new MoreItem();
            item.id = json.getInt("id");
            item.judul = json.getString("title");
            item.foto = json.getString("image");
            item.url = json.getString("link");
            items.add(item);
        }
        return items;
    }
}

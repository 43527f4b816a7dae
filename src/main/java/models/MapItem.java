package models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One entry of the feed's "Maps" array: its name, the map file, the preview picture and the
 * address of its description page.
 */
public class MapItem {
    public String nameMap;
    public String mapUrl;
    public String view;
    public String desc;

    /** Parses the "Maps" array with the keys the list screen reads; a bad entry throws. */
    public static ArrayList<MapItem> listFrom(String feed) throws JSONException {
        JSONArray array = new JSONObject(feed).getJSONArray("Maps");
        ArrayList<MapItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject js = array.getJSONObject(i);
            MapItem item = new MapItem();
            js.getInt("id");
            item.nameMap = js.getString("name_map");
            item.mapUrl = js.getString("map_url");
            item.view = js.getString("view_map");
            item.desc = js.getString("des_map");
            items.add(item);
        }
        return items;
    }
}

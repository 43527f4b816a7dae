package models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** One map: name, map file, preview picture and description page. */
public class MapItem {
    public String nameMap;
    public String mapUrl;
    public String view;
    public String desc;

    /** The feed's "Maps" array, read with the keys the list screens read; a bad entry throws. */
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

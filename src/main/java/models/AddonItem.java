package models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One entry of the feed's "Addons" array: the title, its picture, the zip, the two mcpack files
 * and the page a detail screen shows.
 */
public class AddonItem {
    public String title;
    public String image;
    public String zipUrl;
    public String mcpackUrl;
    public String secondMcpackUrl;
    public String pageUrl;

    /** Parses the "Addons" array; a bad entry throws. */
    public static ArrayList<AddonItem> listFrom(String feed) throws JSONException {
        JSONArray array = new JSONObject(feed).getJSONArray("Addons");
        ArrayList<AddonItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject js = array.getJSONObject(i);
            AddonItem item = new AddonItem();
            item.title = js.getString("title");
            item.image = js.getString("image");
            item.zipUrl = js.getString("zip");
            item.mcpackUrl = js.getString("mcpack");
            item.secondMcpackUrl = js.getString("mcpack2");
            item.pageUrl = js.getString("page");
            items.add(item);
        }
        return items;
    }
}

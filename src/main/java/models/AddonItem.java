package models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** One add-on: title, picture, zip, two mcpacks and its page. */
public class AddonItem {
    public String title;
    public String image;
    public String zipUrl;
    public String mcpackUrl;
    public String secondMcpackUrl;
    public String pageUrl;

    /** The feed's "Addons" array, read with the keys the list screens read; a bad entry throws. */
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

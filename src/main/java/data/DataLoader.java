package data;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONException;

import models.AddonItem;
import network.ApiRequest;
import network.RequestQueue;

/**
 * Fills the add-on catalog from the feed at a given address.
 */
public class DataLoader {

    public static void load(Activity activity, String url) {
        ApiRequest request = new ApiRequest(url, response -> {
            try {
                AddonCatalog.items = AddonItem.listFrom(response);
            } catch (JSONException e) {
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            }
        }, error -> Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show());
        RequestQueue.getInstance(activity).add(request);
    }
}

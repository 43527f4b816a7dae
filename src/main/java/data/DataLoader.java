/*
 * Queues a request for url on the shared RequestManager queue. A response replaces
 * AddonCatalog.items, a parse error shows its text in a long toast, and a failed request goes to
 * ErrorToast.
 */
package data;

import android.app.Activity;
import android.widget.Toast;

import org.json.JSONException;

import models.AddonItem;
import network.ApiRequest;
import network.ErrorToast;
import network.RequestManager;

/** Fills the add-on catalog from the feed at a given address. */
public class DataLoader {

    public static void load(Activity activity, String url) {
        RequestManager.getInstance(activity).addToRequestQueue(new ApiRequest(url, feed -> {
            try {
                // listFrom throws before returning on any bad entry, so in that case the catalog
                // keeps its old list.
                AddonCatalog.items = AddonItem.listFrom(feed);
            } catch (JSONException e) {
                Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            }
        }, new ErrorToast(activity)));
    }
}

package promo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the promoted link the start-up settings name.
 */
public class PromoLauncher {

    public static void launch(Activity activity, String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}

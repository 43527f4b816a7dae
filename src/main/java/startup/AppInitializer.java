package startup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import config.AdConfig;

/**
 * Start-up work before any screen shows: the stored coin balance is read into AdConfig.coins.
 */
public class AppInitializer {

    public static void initialize(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        AdConfig.coins = prefs.getInt("id", AdConfig.coins);
    }
}

package config;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * The item a detail screen shows. The list screens set these fields before they open
 * DetailSkinActivityNew (skinName, skinUrl) or DetailAddonsActivityNew (title, downloadUrl,
 * mcpackUrl, webUrl).
 */
public class ContentConstants implements MaxAdRevenueListener {

    public static String title;
    public static String downloadUrl;
    public static String mcpackUrl;
    public static String webUrl;
    public static String skinName;
    public static String skinUrl;

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }
}

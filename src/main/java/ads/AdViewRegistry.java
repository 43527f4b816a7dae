package ads;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.Mrec;

/**
 * The banner views last created, one per network; a new banner of a network replaces the one held.
 */
public class AdViewRegistry {
    public static AdManagerAdView adManagerBanner;
    public static com.google.android.gms.ads.AdView adMobBanner;
    public static IronSourceBannerLayout ironBanner;
    public static AppLovinAdView appLovinBanner;
    public static MaxAdView maxBanner;
    public static AdView facebookBanner;
    public static Mrec startAppMrec;
}

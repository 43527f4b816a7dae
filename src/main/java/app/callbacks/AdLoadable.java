package app.callbacks;

/**
 * An ad that can be loaded into its layout and is told when its native ad loaded or was clicked
 * (app.ads.AdNetworkLoader; alien.AlienAdsHelper hands a failed ALIEN-M native to it).
 */
public interface AdLoadable {
    void loadAd();

    void onNativeAdClicked();

    void onNativeAdLoaded();
}

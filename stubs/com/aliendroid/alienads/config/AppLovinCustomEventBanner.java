// Stand-in for the AlienAds SDK (not the real SDK): only this class's name is used, as the key of
// AdMob custom-event extras.
package com.aliendroid.alienads.config;

public class AppLovinCustomEventBanner {
}

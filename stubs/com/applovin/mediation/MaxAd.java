// Stand-in for the AppLovin MAX SDK (not the real SDK): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
}

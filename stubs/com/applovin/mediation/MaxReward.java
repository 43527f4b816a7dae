// Stand-in for the AppLovin MAX SDK (not the real SDK): a granted reward.
package com.applovin.mediation;

public interface MaxReward {
}

// Stand-in for the Google Mobile Ads SDK (not the real SDK): the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}

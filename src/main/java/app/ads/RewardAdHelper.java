package app.ads;

/**
 * The one reward flag. RewardStateListener and RewardedEarnedListener set it when a rewarded ad
 * has been watched; the reward screens and the old home credit 150 coins and clear it.
 */
public class RewardAdHelper {
    public static boolean rewardGranted = false;
}

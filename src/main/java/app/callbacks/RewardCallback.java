package app.callbacks;

/**
 * Told what happens to a rewarded ad that was shown: the reward was earned, then the ad closed.
 */
public interface RewardCallback {
    void onRewardClosed();

    void onRewardGranted();
}

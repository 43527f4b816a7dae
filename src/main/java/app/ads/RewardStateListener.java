/*
 * Reward callback that records a granted reward in RewardAdHelper's static flag; closing does
 * nothing.
 */
package app.ads;

import app.callbacks.RewardCallback;

public final class RewardStateListener implements RewardCallback {
    @Override
    public final void onRewardClosed() {
        // No action needed
    }

    @Override
    public final void onRewardGranted() {
        RewardAdHelper.rewardGranted = true;
    }
}

/*
 * AdMob earned-reward listener that sets RewardAdHelper's static rewardGranted flag whenever the
 * user earns a reward.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedEarnedListener implements OnUserEarnedRewardListener {
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        RewardAdHelper.rewardGranted = true;
    }
}

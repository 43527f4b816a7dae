package listeners;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.solvero.skincraft.ui.old.MainActivityOld;

/**
 * Keeps the review info that the review request returned on the home screen and launches the
 * review flow with it.
 */
public class ReviewSuccessListener implements OnSuccessListener<ReviewInfo> {

    private final MainActivityOld activity;

    public ReviewSuccessListener(MainActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReviewInfo reviewInfo) {
        activity.reviewInfo = reviewInfo;
        activity.reviewManager.launchReviewFlow(activity, reviewInfo);
    }
}

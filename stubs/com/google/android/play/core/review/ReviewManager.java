// Stand-in for Google Play Core (not the real library): the review manager. requestReviewFlow and
// launchReviewFlow both succeed at once and show nothing. The last launched review info is kept.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public final class ReviewManager {
    public ReviewInfo launched;

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<ReviewInfo>(new ReviewInfo()) {
        };
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        launched = reviewInfo;
        return new Task<Void>(null) {
        };
    }
}

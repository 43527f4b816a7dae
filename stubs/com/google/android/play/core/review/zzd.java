// Stand-in for Google Play Core (not the real library; obfuscated names as the app calls them): the
// review manager. b() = requestReviewFlow, c() = launchReviewFlow; both succeed at once and show
// nothing. The last launched review info is kept.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public final class zzd {
    public ReviewInfo launched;

    public zzd(zzi service) {
    }

    public Task<ReviewInfo> b() {
        return new Task<ReviewInfo>(new ReviewInfo()) {
        };
    }

    public Task<Void> c(Activity activity, ReviewInfo reviewInfo) {
        launched = reviewInfo;
        return new Task<Void>(null) {
        };
    }
}

// Stand-in for Google Play Core (not the real library): makes the review manager, which answers
// locally.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}

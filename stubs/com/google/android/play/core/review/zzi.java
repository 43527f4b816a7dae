// Stand-in for Google Play Core (not the real library): the review service connection; the stand-in
// answers locally, so it holds nothing.
package com.google.android.play.core.review;

import android.content.Context;

public final class zzi {
    public zzi(Context context) {
    }
}

// Stand-in for the Google Mobile Ads SDK (not the real SDK): stand-in ads play no video, so the
// options carry nothing.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

// Stand-in for the StartApp (Start.io) SDK (not the real SDK): told when a rewarded video was
// watched.
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}

// Stand-in for the Facebook Audience Network SDK (not the real SDK): the common part of the ads; a
// load reports onError (no fill) when the placement id is null or empty and onAdLoaded otherwise.
package com.facebook.ads;

abstract class AdBase<L extends AdListener> implements Ad {
    private final String placementId;
    L listener;
    boolean loaded;

    AdBase(String placementId) {
        this.placementId = placementId;
    }

    void load(L adListener) {
        listener = adListener;
        loaded = placementId != null && !placementId.isEmpty();
        report(this, loaded, listener);
    }

    static void report(Ad ad, boolean loaded, AdListener listener) {
        if (listener != null && loaded) {
            listener.onAdLoaded(ad);
        } else if (listener != null) {
            listener.onError(ad, new AdError());
        }
    }

    public String getPlacementId() {
        return placementId;
    }
}

// Stand-in for Facebook Audience Network's NativeAd (audience-network-sdk is not served): loadAd()
// reaches no ad service, so the ad never becomes loaded.
package com.facebook.ads;

import android.content.Context;

public class NativeAd {
    private final String placementId;
    private boolean destroyed;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        // Always true here, as isAdLoaded never is, unlike a loaded SDK ad.
        return destroyed || !isAdLoaded();
    }

    public void unregisterView() {
    }

    public void destroy() {
        destroyed = true;
    }
}

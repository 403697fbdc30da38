// Stand-in for Facebook Audience Network's interstitial ad; no screen loads or shows one.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}

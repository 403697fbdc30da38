// Stand-in for Facebook Audience Network's banner view: it shows nothing, and a load answers
// "no fill" through its listener, as no ad network is reachable here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // Fails synchronously every time; the real banner loads asynchronously.
        adListener.onError("No fill for " + placementId);
    }

    public String getPlacementId() {
        return placementId;
    }

    public void destroy() {
        adListener = null;
    }
}

// Stand-in for the Google Mobile Ads SDK's banner view: it shows nothing and answers a load through
// its listener, "no fill" unless AdRequest.fill is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Answers synchronously, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        if (AdRequest.fill) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad("No fill for " + adUnitId);
        }
    }
}

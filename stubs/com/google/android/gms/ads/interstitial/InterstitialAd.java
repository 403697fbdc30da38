// Stand-in for the Google Mobile Ads SDK's interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    private boolean loaded;

    public void load(Context context, String adUnitId, AdRequest request,
                     InterstitialAdLoadCallback callback) {
        // Calls back synchronously from AdRequest.fill; the SDK loads asynchronously.
        if (AdRequest.fill) {
            loaded = true;
            callback.onAdLoaded(this);
        } else {
            callback.onAdFailedToLoad("No fill for " + adUnitId);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }
}

// Stand-in for the Google Mobile Ads SDK's interstitial ad.
package e2;

import android.content.Context;

import s1.AdRequest;

public class InterstitialAd extends s1.FullScreenAd {

    private boolean loaded;

    public void load(Context context, String adUnitId, AdRequest request, b_2 callback) {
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

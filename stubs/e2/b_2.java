// Stand-in for the Google Mobile Ads SDK's interstitial load callback.
package e2;

public abstract class b_2 {

    public abstract void onAdLoaded(InterstitialAd ad);

    public abstract void onAdFailedToLoad(String error);
}

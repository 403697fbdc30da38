// Stand-in for the Google Mobile Ads SDK's app-open ad and its load callback.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        // Calls back synchronously from AdRequest.fill; the SDK loads asynchronously.
        if (AdRequest.fill) {
            callback.onAdLoaded(new AppOpenAd());
        } else {
            callback.onAdFailedToLoad("No fill for " + adUnitId);
        }
    }

    public abstract static class AppOpenAdLoadCallback {

        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(String error);
    }
}

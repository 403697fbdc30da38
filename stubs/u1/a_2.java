// Stand-in for the Google Mobile Ads SDK's app-open ad and its load callback.
package u1;

import android.content.Context;

import s1.AdRequest;

public class a_2 extends s1.FullScreenAd {

    public static void b(Context context, String adUnitId, AdRequest request, int orientation,
                         a_3 callback) {
        if (AdRequest.fill) {
            callback.onAdLoaded(new a_2());
        } else {
            callback.onAdFailedToLoad("No fill for " + adUnitId);
        }
    }

    public abstract static class a_3 {

        public abstract void onAdLoaded(a_2 ad);

        public abstract void onAdFailedToLoad(String error);
    }
}

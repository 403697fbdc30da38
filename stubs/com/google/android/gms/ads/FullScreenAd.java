// Stand-in for what the Google Mobile Ads SDK's full-screen ads share: showing one calls its
// callback's shown and then dismissed methods; an ad shows once, a second show fails.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {

    private FullScreenContentCallback callback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        boolean shownBefore = shown;
        shown = true;
        if (callback == null) {
            return;
        }
        if (shownBefore) {
            callback.onAdFailedToShowFullScreenContent("The ad has already been shown.");
        } else {
            callback.onAdShowedFullScreenContent();
            // Dismisses at once; in the SDK, dismissal waits for the user.
            callback.onAdDismissedFullScreenContent();
        }
    }
}

// Stand-in for the Google Mobile Ads SDK's ad request. No ad network is reachable here, so every
// load answers "no fill" unless a test sets fill.
package com.google.android.gms.ads;

public class AdRequest {

    /** Whether ad loads fill. Only tests set it. */
    public static boolean fill = false;

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

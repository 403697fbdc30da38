// Stand-in for the Google Mobile Ads SDK's ad format.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}

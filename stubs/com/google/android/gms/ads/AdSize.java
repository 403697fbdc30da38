// Stand-in for the Google Mobile Ads SDK's banner size.
package com.google.android.gms.ads;

public class AdSize {

    /** The banner size. */
    public static final AdSize BANNER = new AdSize();
}

// Stand-in for the Google Mobile Ads SDK's ad format.
package s1;

public enum c_2 {
    INTERSTITIAL,
    REWARDED
}

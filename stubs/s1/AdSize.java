// Stand-in for the Google Mobile Ads SDK's banner size.
package s1;

public class AdSize {

    /** The banner size. */
    public static final AdSize k = new AdSize();
}

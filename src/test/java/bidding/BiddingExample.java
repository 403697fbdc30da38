package bidding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p4.f_2;

/**
 * Does the hosting ad SDK's part and no more: creates the provider with a request factory, asks
 * for the interstitial and the rewarded signal, and prints what reached each result. Run by name
 * (see README); not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingExample {

    @Test
    public void collectSignals() {
        BiddingSignalProvider provider = new BiddingSignalProvider(new a5.a_2());
        for (boolean isInterstitial : new boolean[] {true, false}) {
            f_2 result = new f_2();
            provider.d(RuntimeEnvironment.getApplication(), isInterstitial,
                    new com.unity3d.scar.adapter.common.a_2(), result);
            System.out.println(result.error != null ? "error: " + result.error
                    : result.adUnitId + " -> " + result.query);
        }
    }
}

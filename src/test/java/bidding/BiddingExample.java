package bidding;

import com.unity3d.scar.adapter.common.DispatchGroup;
import com.unity3d.scar.adapter.common.signals.SignalsResult;
import com.unity3d.scar.adapter.v2100.requests.AdRequestFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the hosting ad SDK's part and no more: creates the provider with a request factory, asks
 * for the interstitial and the rewarded signal, and prints what reached each result. Run by name
 * (see README); not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingExample {

    @Test
    public void collectSignals() {
        BiddingSignalProvider provider = new BiddingSignalProvider(new AdRequestFactory());
        // true asks for the interstitial signal, false for the rewarded one.
        for (boolean isInterstitial : new boolean[] {true, false}) {
            // Each format gets a fresh result and group, so one answer cannot show up in the
            // other's print.
            SignalsResult result = new SignalsResult();
            provider.getSCARSignal(RuntimeEnvironment.getApplication(), isInterstitial,
                    new DispatchGroup(), result);
            // A result carries either an error or an ad unit with its query.
            System.out.println(result.error != null ? "error: " + result.error
                    : result.adUnitId + " -> " + result.query);
        }
    }
}

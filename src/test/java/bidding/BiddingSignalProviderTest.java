/*
 * Checks the bidding signal path from the outside. A request through BiddingSignalProvider fills a
 * SignalsResult with the format's ad unit id and a query of that format. A SignalCallback failure
 * lands in the result's error and leaves no query.
 */
package bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.unity3d.scar.adapter.common.DispatchGroup;
import com.unity3d.scar.adapter.common.signals.SignalCallbackListener;
import com.unity3d.scar.adapter.common.signals.SignalsResult;
import com.unity3d.scar.adapter.v2100.requests.AdRequestFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BiddingSignalProviderTest {

    /**
     * One provider, built with a fresh request factory, serves both formats in the first test.
     */
    private final BiddingSignalProvider provider = new BiddingSignalProvider(new AdRequestFactory());

    @Test
    public void eachFormatGetsItsIdAndASignalOfThatFormat() {
        // true asks for the interstitial signal and false for the rewarded one; the query is
        // checked only by its leading format parameter.
        SignalsResult interstitial = request(true);
        assertEquals("gmaScarBiddingInterstitialSignal", interstitial.adUnitId);
        assertTrue(interstitial.query.startsWith("format=interstitial"));
        assertNull(interstitial.error);

        SignalsResult rewarded = request(false);
        assertEquals("gmaScarBiddingRewardedSignal", rewarded.adUnitId);
        assertTrue(rewarded.query.startsWith("format=rewarded"));
    }

    @Test
    public void failureReachesTheResultAsItsError() {
        SignalsResult result = new SignalsResult();
        // The callback is built by hand, so the failure path is reached without the provider; its
        // listener writes into result.
        new SignalCallback("gmaScarBiddingRewardedSignal",
                new SignalCallbackListener(new DispatchGroup(), result)).onFailure("No signal");

        assertEquals("No signal", result.error);
        assertNull(result.query);
    }

    /**
     * The result is read as soon as getSCARSignal returns, so the assertions count on the signal
     * already being in place by then.
     */
    private SignalsResult request(boolean isInterstitial) {
        SignalsResult result = new SignalsResult();
        provider.getSCARSignal(RuntimeEnvironment.getApplication(), isInterstitial,
                new DispatchGroup(), result);
        return result;
    }
}

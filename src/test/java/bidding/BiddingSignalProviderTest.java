package bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import p4.d_2;
import p4.f_2;

@RunWith(RobolectricTestRunner.class)
public class BiddingSignalProviderTest {

    private final BiddingSignalProvider provider = new BiddingSignalProvider(new a5.a_2());

    @Test
    public void eachFormatGetsItsIdAndASignalOfThatFormat() {
        f_2 interstitial = request(true);
        assertEquals("gmaScarBiddingInterstitialSignal", interstitial.adUnitId);
        assertTrue(interstitial.query.startsWith("format=interstitial"));
        assertNull(interstitial.error);

        f_2 rewarded = request(false);
        assertEquals("gmaScarBiddingRewardedSignal", rewarded.adUnitId);
        assertTrue(rewarded.query.startsWith("format=rewarded"));
    }

    @Test
    public void failureReachesTheResultAsItsError() {
        f_2 result = new f_2();
        new SignalCallback("gmaScarBiddingRewardedSignal",
                new d_2(new com.unity3d.scar.adapter.common.a_2(), result)).onFailure("No signal");

        assertEquals("No signal", result.error);
        assertNull(result.query);
    }

    private f_2 request(boolean isInterstitial) {
        f_2 result = new f_2();
        provider.d(RuntimeEnvironment.getApplication(), isInterstitial,
                new com.unity3d.scar.adapter.common.a_2(), result);
        return result;
    }
}

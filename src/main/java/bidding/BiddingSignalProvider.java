/*
 * Supplies bid signals for the Unity SCAR adapter from the Google Mobile Ads query API. The
 * four-argument getSCARSignal picks a fixed ad unit id from the interstitial flag and hands off to
 * the five-argument form. That form builds an AdRequest through the injected factory and asks
 * QueryInfo.generate for a query of the matching format. The result comes back later through a
 * SignalCallback, which forwards it to a SignalCallbackListener wrapping the caller's
 * DispatchGroup and SignalsResult.
 */
package bidding;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.DispatchGroup;
import com.unity3d.scar.adapter.common.signals.SignalCallbackListener;
import com.unity3d.scar.adapter.common.signals.SignalsCollectorBase;
import com.unity3d.scar.adapter.common.signals.SignalsResult;
import com.unity3d.scar.adapter.v2100.requests.AdRequestFactory;

public class BiddingSignalProvider extends SignalsCollectorBase {

    /**
     * Supplies the AdRequest for every signal request; it is set once, in the constructor.
     */
    private AdRequestFactory requestFactory;

    public BiddingSignalProvider(AdRequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public void getSCARSignal(final Context context,
                              final String adUnitId,
                              boolean isInterstitial,
                              DispatchGroup dispatchGroup,
                              SignalsResult signalsResult) {
        AdRequest adRequest = requestFactory.buildAdRequest();

        SignalCallback signalCallback = new SignalCallback(adUnitId,
                new SignalCallbackListener(dispatchGroup, signalsResult));
        // Returns before the query is ready, and the callback reports success or failure later. A
        // false flag selects REWARDED, so only these two formats are ever requested.
        QueryInfo.generate(context,
                isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                adRequest,
                signalCallback);
    }

    @Override
    public void getSCARSignal(Context context,
                              boolean isInterstitial,
                              DispatchGroup dispatchGroup,
                              SignalsResult signalsResult) {
        // Each format has a fixed id. The same flag picks both this id and the format requested in
        // the getSCARSignal above, so the two always agree.
        String adUnitId =
                (isInterstitial ? "gmaScarBiddingInterstitialSignal" : "gmaScarBiddingRewardedSignal");

        getSCARSignal(context, adUnitId, isInterstitial, dispatchGroup, signalsResult);
    }
}

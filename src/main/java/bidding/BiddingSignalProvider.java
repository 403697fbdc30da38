package bidding;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import p4.d_2;
import p4.e_2;
import p4.f_2;

public class BiddingSignalProvider extends e_2 {

    private a5.a_2 requestFactory;

    public BiddingSignalProvider(a5.a_2 requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public void c(final Context context,
                  final String adUnitId,
                  boolean isInterstitial,
                  com.unity3d.scar.adapter.common.a_2 customChecks,
                  f_2 customListener) {
        AdRequest adRequest = requestFactory.a();

        // A new callback is made for each request, so every reply carries the ad unit id that
        // request was made with.
        SignalCallback signalCallback = new SignalCallback(adUnitId,
                new d_2(customChecks, customListener));
        // The format follows the flag: true asks for an interstitial signal, false for a rewarded
        // one.
        QueryInfo.generate(context,
                isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED,
                adRequest,
                signalCallback);
    }

    @Override
    public void d(Context context,
                  boolean isInterstitial,
                  com.unity3d.scar.adapter.common.a_2 customChecks,
                  f_2 customListener) {
        // Each format has a fixed id. The same flag picks both this id and the format requested in
        // c, so the two always agree.
        String adUnitId =
                (isInterstitial ? "gmaScarBiddingInterstitialSignal" : "gmaScarBiddingRewardedSignal");

        c(context, adUnitId, isInterstitial, customChecks, customListener);
    }
}

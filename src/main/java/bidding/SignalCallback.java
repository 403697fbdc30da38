package bidding;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Forwards both outcomes to signalSink; a successful reply is paired with the ad unit id fixed at
 * construction.
 */
public class SignalCallback extends QueryInfoGenerationCallback {

    private String adUnitId;
    private p4.a_2 signalSink;

    public SignalCallback(String adUnitId, p4.a_2 signalSink) {
        this.adUnitId = adUnitId;
        this.signalSink = signalSink;
    }

    @Override
    public void onFailure(String error) {
        this.signalSink.b(error);
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        this.signalSink.a(this.adUnitId, queryInfo.getQuery(), queryInfo);
    }
}

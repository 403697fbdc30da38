package bidding;

import l2.QueryInfo;

/**
 * Forwards both outcomes to signalSink; a successful reply is paired with the ad unit id fixed at
 * construction.
 */
public class SignalCallback extends l2.a_2 {

    private String adUnitId;
    private p4.a_2 signalSink;

    public SignalCallback(String adUnitId, p4.a_2 signalSink) {
        this.adUnitId = adUnitId;
        this.signalSink = signalSink;
    }

    @Override
    public void a(String error) {
        this.signalSink.b(error);
    }

    @Override
    public void b(QueryInfo queryInfo) {
        this.signalSink.a(this.adUnitId, queryInfo.b(), queryInfo);
    }
}

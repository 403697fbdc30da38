/*
 * Adapts a Google Mobile Ads query-generation callback to the adapter's signal listener: a success
 * passes on the query string and QueryInfo, tagged with the ad unit id given at construction, and
 * a failure passes on only the error text.
 */
package bidding;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.unity3d.scar.adapter.common.signals.ISignalCallbackListener;

public class SignalCallback extends QueryInfoGenerationCallback {

    private String adUnitId;
    private ISignalCallbackListener signalSink;

    public SignalCallback(String adUnitId, ISignalCallbackListener signalSink) {
        this.adUnitId = adUnitId;
        this.signalSink = signalSink;
    }

    @Override
    public void onFailure(String error) {
        this.signalSink.onFailure(error);
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        this.signalSink.onSuccess(this.adUnitId, queryInfo.getQuery(), queryInfo);
    }
}

// Stand-in for the Unity ads adapter's signal listener that hands a signal or an error on to its
// result.
package com.unity3d.scar.adapter.common.signals;

import com.unity3d.scar.adapter.common.DispatchGroup;

public class SignalCallbackListener implements ISignalCallbackListener {

    private final SignalsResult result;

    public SignalCallbackListener(DispatchGroup group, SignalsResult result) {
        this.result = result;
    }

    @Override
    public void onSuccess(String adUnitId, String query, Object queryInfo) {
        result.adUnitId = adUnitId;
        result.query = query;
    }

    @Override
    public void onFailure(String error) {
        result.error = error;
    }
}

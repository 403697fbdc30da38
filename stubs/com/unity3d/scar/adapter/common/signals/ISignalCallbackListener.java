// Stand-in for the Unity ads adapter's signal listener.
package com.unity3d.scar.adapter.common.signals;

public interface ISignalCallbackListener {

    void onSuccess(String adUnitId, String query, Object queryInfo);

    void onFailure(String error);
}

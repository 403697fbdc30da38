// Stand-in for the Unity ads adapter's signal collector, which the hosting SDK calls.
package com.unity3d.scar.adapter.common.signals;

import android.content.Context;

import com.unity3d.scar.adapter.common.DispatchGroup;

public abstract class SignalsCollectorBase {

    public abstract void getSCARSignal(Context context, String adUnitId, boolean isInterstitial,
                                       DispatchGroup group, SignalsResult result);

    public abstract void getSCARSignal(Context context, boolean isInterstitial,
                                       DispatchGroup group, SignalsResult result);
}

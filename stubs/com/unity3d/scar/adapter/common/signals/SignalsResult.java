// Stand-in for the Unity ads adapter's signal result, read by the hosting SDK.
package com.unity3d.scar.adapter.common.signals;

public class SignalsResult {

    public String adUnitId;
    public String query;
    public String error;
}

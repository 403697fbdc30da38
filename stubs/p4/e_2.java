// Stand-in for the Unity ads adapter's signal collector, which the hosting SDK calls.
package p4;

import android.content.Context;

public abstract class e_2 {

    public abstract void c(Context context, String adUnitId, boolean isInterstitial,
                           com.unity3d.scar.adapter.common.a_2 group, f_2 result);

    public abstract void d(Context context, boolean isInterstitial,
                           com.unity3d.scar.adapter.common.a_2 group, f_2 result);
}

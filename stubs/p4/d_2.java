// Stand-in for the Unity ads adapter's signal listener that hands a signal or an error on to its
// result.
package p4;

import com.google.android.gms.ads.query.QueryInfo;

public class d_2 implements a_2 {

    private final f_2 result;

    public d_2(com.unity3d.scar.adapter.common.a_2 group, f_2 result) {
        this.result = result;
    }

    @Override
    public void a(String adUnitId, String query, QueryInfo queryInfo) {
        result.adUnitId = adUnitId;
        result.query = query;
    }

    @Override
    public void b(String error) {
        result.error = error;
    }
}

// Stand-in for the Unity ads adapter's signal listener.
package p4;

import com.google.android.gms.ads.query.QueryInfo;

public interface a_2 {

    void a(String adUnitId, String query, QueryInfo queryInfo);

    void b(String error);
}

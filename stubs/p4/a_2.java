// Stand-in for the Unity ads adapter's signal listener.
package p4;

import l2.QueryInfo;

public interface a_2 {

    void a(String adUnitId, String query, QueryInfo queryInfo);

    void b(String error);
}

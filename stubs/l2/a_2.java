// Stand-in for the Google Mobile Ads SDK's bidding query callback.
package l2;

public abstract class a_2 {

    public abstract void a(String error);

    public abstract void b(QueryInfo queryInfo);
}

// Stand-in for the Unity ads adapter's signal result, read by the hosting SDK.
package p4;

public class f_2 {

    public String adUnitId;
    public String query;
    public String error;
}

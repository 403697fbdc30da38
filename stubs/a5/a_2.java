// Stand-in for the Unity ads adapter's ad request factory.
package a5;

import com.google.android.gms.ads.AdRequest;

public class a_2 {

    public AdRequest a() {
        return new AdRequest.Builder().build();
    }
}

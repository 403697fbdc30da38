// Stand-in for the consent library's entry point.
package k4;

import android.content.Context;

public class f_2 {

    public static c_2 a(Context context) {
        return new c_2();
    }
}

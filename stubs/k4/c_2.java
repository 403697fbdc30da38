// Stand-in for the consent library's consent information: a consent request answers success.
package k4;

import android.app.Activity;

public class c_2 {

    public void a(Activity activity, d_2 params, b_2 onSuccess, a_2 onFailure) {
        onSuccess.a();
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e_2 error);
    }
}

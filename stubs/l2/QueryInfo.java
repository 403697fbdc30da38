// Stand-in for the Google Mobile Ads SDK's bidding query: a signal made from the format asked.
package l2;

import android.content.Context;

import java.util.Locale;
import java.util.UUID;

import s1.AdRequest;
import s1.c_2;

public class QueryInfo {

    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public static void a(Context context, c_2 format, AdRequest request, a_2 callback) {
        callback.b(new QueryInfo("format=" + format.name().toLowerCase(Locale.ROOT)
                + "&request=" + UUID.randomUUID()));
    }

    public String b() {
        return query;
    }
}

// Stand-in for the Google Mobile Ads SDK's bidding query: a signal made from the format asked.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.Locale;
import java.util.UUID;

public class QueryInfo {

    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    /**
     * Always succeeds at once; the SDK generates asynchronously.
     */
    public static void generate(Context context, AdFormat format, AdRequest request,
                                QueryInfoGenerationCallback callback) {
        callback.onSuccess(new QueryInfo("format=" + format.name().toLowerCase(Locale.ROOT)
                + "&request=" + UUID.randomUUID()));
    }

    public String getQuery() {
        return query;
    }
}

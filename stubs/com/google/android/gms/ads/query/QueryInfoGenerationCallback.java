// Stand-in for the Google Mobile Ads SDK's bidding query callback.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {

    public abstract void onFailure(String error);

    public abstract void onSuccess(QueryInfo queryInfo);
}

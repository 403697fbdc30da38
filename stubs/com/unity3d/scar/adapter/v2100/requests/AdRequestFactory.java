// Stand-in for the Unity ads adapter's ad request factory.
package com.unity3d.scar.adapter.v2100.requests;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {

    public AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}

// Stand-in for Google Mobile Ads: MobileAds. initialize does nothing and touches no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}

// Stand-in for Google Mobile Ads: AdListener. No ad ever loads, so the stand-in never calls these;
// a test may call them itself through getAdListener().
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}

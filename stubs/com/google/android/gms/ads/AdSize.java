// Stand-in for Google Mobile Ads: AdSize. Only the one constant the code uses; it has no effect.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}

// Stand-in for Google Mobile Ads: the internal initializer behind MobileAds.initialize(Context,
// String) (obfuscated d.b.b.b.g.a.PZ). It does nothing and touches no network.
package d.b.b.b.g.a;

import android.content.Context;

public class PZ {

    private static final PZ instance = new PZ();

    public static PZ a() {
        return instance;
    }

    /** initialize(context, appId, settings, listener). */
    public void a(Context context, String appId, Object settings, Object listener) {
    }
}

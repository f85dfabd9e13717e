// Stand-in for Google Mobile Ads: AdListener (obfuscated d.b.b.b.a.b_2). No ad ever loads, so the
// stand-in never calls these; a test may call them itself through getAdListener().
package d.b.b.b.a;

public abstract class b_2 {

    /** onAdClosed. */
    public void a() {
    }

    /** onAdFailedToLoad(errorCode). */
    public void a(int errorCode) {
    }

    /** onAdLoaded. */
    public void d() {
    }
}

// Stand-in for Google Mobile Ads: AdRequest (obfuscated d.b.b.b.a.d_2) and its Builder (d_2.a_2).
// It carries nothing; loading with it does nothing.
package d.b.b.b.a;

public class d_2 {

    /** AdRequest.Builder. */
    public static class a_2 {

        /** build(). */
        public d_2 a() {
            return new d_2();
        }
    }
}

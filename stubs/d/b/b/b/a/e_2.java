// Stand-in for Google Mobile Ads: AdSize (obfuscated d.b.b.b.a.e_2). Only the one constant the
// code uses; it has no effect.
package d.b.b.b.a;

public class e_2 {

    public static final e_2 g = new e_2();
}

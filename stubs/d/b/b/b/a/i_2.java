// Stand-in for Google Mobile Ads: InterstitialAd (obfuscated d.b.b.b.a.i_2). Nothing loads, so
// isLoaded() is always false and show() does nothing; no network. The listener is kept.
package d.b.b.b.a;

import android.content.Context;

public class i_2 {

    private b_2 adListener;

    public i_2(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    public b_2 getAdListener() {
        return adListener;
    }

    /** setAdUnitId(String). */
    public void a(String adUnitId) {
    }

    /** loadAd(AdRequest): nothing loads. */
    public void a(d_2 adRequest) {
    }
}

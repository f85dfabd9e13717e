// Stand-in for Google Mobile Ads: AdView (obfuscated d.b.b.b.a.f_2), an empty FrameLayout. Loading
// does nothing and touches no network; the listener is kept but never told of a load.
package d.b.b.b.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {

    private b_2 adListener;

    public f_2(Context context) {
        super(context);
    }

    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(e_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    public b_2 getAdListener() {
        return adListener;
    }

    /** loadAd(AdRequest): nothing loads. */
    public void a(d_2 adRequest) {
    }
}

/*
 * Receives banner load results: a failure is only logged, while a success sets the saved
 * "addloded" flag to 1 and then calls AdHelper.refreshBanner, which needs that flag before it will
 * attach the banner to AdHelper.adLayout.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener {

    public final Context context;

    public BannerAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        System.out.println("-------ads banner " + "load_add" + " onAdFailedToLoad() " + "errorcode" + " " + errorCode);
    }

    @Override
    public void onAdLoaded() {
        AdHelper.preferences.putInt(context, "addloded", 1);
        System.out.println("-------ads banner " + "load_add" + " onAdLoaded()");
        AdHelper.refreshBanner(context, AdHelper.adLayout);
    }
}

/*
 * Ad listener bound to one Tk_perumai screen. When the user dismisses the ad, onAdClosed finishes
 * that screen and does nothing more.
 */
package app.kural.ui;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.Tk_perumai;

import com.google.android.gms.ads.AdListener;

/**
 * Closes Tk_perumai when the ad closes.
 */
public class FinishActivityListener extends AdListener {
    public final Tk_perumai activity;

    public FinishActivityListener(Tk_perumai activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}

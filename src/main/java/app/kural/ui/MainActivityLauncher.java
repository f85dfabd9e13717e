/*
 * Ad listener held by one TK activity. Once the ad is dismissed, it replaces that activity with
 * MainActivity.
 */
package app.kural.ui;

import android.content.Intent;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

import com.google.android.gms.ads.AdListener;

/**
 * Leaves TK and returns to MainActivity when the ad closes.
 */
public class MainActivityLauncher extends AdListener {
    public final TK activity;

    public MainActivityLauncher(TK activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(activity, MainActivity.class);
        // finish() only marks TK to close, so the following startActivity can still use it as
        // context. TK then leaves the back stack instead of staying under MainActivity.
        activity.finish();
        activity.startActivity(i);
    }
}

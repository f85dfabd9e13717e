/*
 * Ad listener that, once the ad is closed, finishes the Avai activity and starts MainActivity, so
 * dismissing the ad is what returns the user to the main screen.
 */
package app.tamil.kural.avai;

import android.content.Intent;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Avai_payilyom.Avai_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

import com.google.android.gms.ads.AdListener;

public class AvaiBackHandler extends AdListener {
    public final Avai_activity activity;

    public AvaiBackHandler(Avai_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, MainActivity.class);
        // The new intent is built before finish(), and startActivity still runs on the finishing
        // activity.
        activity.finish();
        activity.startActivity(intent);
    }
}

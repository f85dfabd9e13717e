/*
 * Acts as an ad listener that, once the ad is closed, finishes the given Kulandhal_Padal activity
 * and starts MainActivity. The activity passed to the constructor is kept for that later callback.
 */
package app.albevik.lessons;

import android.content.Intent;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.albevik.Kulandhal_Padal;

import com.google.android.gms.ads.AdListener;

public class OpenHomeAction extends AdListener {

    public final Kulandhal_Padal activity;

    public OpenHomeAction(Kulandhal_Padal frag) {
        this.activity = frag;
    }

    @Override
    public void onAdClosed() {
        Intent nDial = new Intent(activity, MainActivity.class);
        // The current activity is finished before MainActivity is started, so back navigation does
        // not return to it.
        activity.finish();
        activity.startActivity(nDial);
    }
}

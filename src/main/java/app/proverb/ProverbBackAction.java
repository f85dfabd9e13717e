/*
 * Ad listener that, once the ad is closed, finishes the proverb activity and starts the main
 * activity, so leaving waits for the ad to be dismissed.
 */
package app.proverb;

import android.content.Intent;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.proverb_payilvom.Proverb_Activity;
import com.google.android.gms.ads.AdListener;

public class ProverbBackAction extends AdListener{
    public  final Proverb_Activity activity;

    public ProverbBackAction(Proverb_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(activity, MainActivity.class);
        activity.finish();
        activity.startActivity(i);
    }
}

/*
 * Ad listener that, once the ad is dismissed, ends the given quotes activity and opens
 * MainActivity.
 */
package app.quotes;

import android.content.Intent;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Quotes_payilvom.Quotes_activity;
import com.google.android.gms.ads.AdListener;

/**
 * Closes the quotes screen and returns to MainActivity when the ad closes.
 */
public class ReturnToMainCallback extends AdListener {
    public final Quotes_activity activity;

    public ReturnToMainCallback(Quotes_activity quotes_activity) {
        this.activity = quotes_activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, MainActivity.class);
        // finish() only marks the activity to close, so it can still start the intent on the next
        // line.
        activity.finish();
        activity.startActivity(intent);
    }
}

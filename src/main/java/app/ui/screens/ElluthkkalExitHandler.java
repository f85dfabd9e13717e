/*
 * Finishes the held Tamil letters activity when the ad this listener is attached to is closed, so
 * the screen exits only after that ad is dismissed.
 */
package app.ui.screens;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;
import com.google.android.gms.ads.AdListener;

/**
 * Finishes the Tamil letters activity when the callback fires.
 */
public class ElluthkkalExitHandler extends AdListener {
    public final Tamil_Elluthkkal_Activity activity;

    public ElluthkkalExitHandler(Tamil_Elluthkkal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}

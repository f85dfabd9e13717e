/*
 * Only onAdClosed is overridden. Every other AdListener callback keeps its empty default, so a
 * failed ad load triggers no reload.
 */
package app.main.listeners;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Reloads the main activity when the ad closes.
 */
public class ReloadTask extends AdListener {
    public final MainActivity activity;

    public ReloadTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.reload();
    }
}

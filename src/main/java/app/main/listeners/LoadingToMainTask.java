/*
 * Runnable that leaves the loading screen for MainActivity. Finishing Loading_Activity removes it
 * from the back stack, so Back will not return to it. finish only marks the activity for closing,
 * so startActivity still works afterwards.
 */
package app.main.listeners;

import android.content.Intent;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Loading_Activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

public class LoadingToMainTask implements Runnable {
    public final Loading_Activity activity;

    public LoadingToMainTask(Loading_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent localIntent = new Intent(activity, MainActivity.class);
        activity.finish();
        activity.startActivity(localIntent);
    }
}

/*
 * Runnable that closes the given MainActivity by calling finish when it runs.
 */
package app.main.listeners;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

public class FinishActivityTask implements Runnable {
    public final MainActivity activity;

    public FinishActivityTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}

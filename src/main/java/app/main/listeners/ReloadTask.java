package app.main.listeners;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import d.b.b.b.a.b_2;

/**
 * Callback whose a() reloads the main activity when it is invoked.
 */
public class ReloadTask extends b_2 {
    public final MainActivity activity;

    public ReloadTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.reload();
    }
}

package app.kural.ui;

import android.content.Intent;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

import d.b.b.b.a.b_2;

/**
 * Runs the a() hook from b_2 to leave TK and return to MainActivity.
 */
public class MainActivityLauncher extends b_2 {
    public final TK activity;

    public MainActivityLauncher(TK activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Intent i = new Intent(activity, MainActivity.class);
        // TK is finished before the new activity starts, so it is not left on the back stack.
        activity.finish();
        activity.startActivity(i);
    }
}

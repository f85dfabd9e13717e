package app.favorite.ui;

import android.content.Intent;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Leder.Leader_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import com.google.android.gms.ads.AdListener;

/**
 * When the ad closes, it closes the leader screen and starts MainActivity from
 * that same instance.
 */
public class OpenMainActivity extends AdListener {
    public final Leader_activity activity;

    public OpenMainActivity(Leader_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, MainActivity.class);
        // finish() comes before startActivity(), so the leader screen is not left on the back
        // stack behind MainActivity.
        activity.finish();
        activity.startActivity(intent);
    }
}

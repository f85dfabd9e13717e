/*
 * Runs the launcher activity under Robolectric, advances the main looper 3 seconds so the splash
 * starts home, builds MainActivity from the captured intent, and prints the visible non-empty menu
 * texts that are clickable themselves or through their parent. It asserts nothing, so it fails
 * only on an exception.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The app's start on Robolectric, its Android host: launches the launcher activity, lets the 3-second splash run
 * out and prints the texts of the home screen's menu entries.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Loading_Activity loading = Robolectric.buildActivity(Loading_Activity.class).setup().get();
        // If the splash waits longer than these 3 seconds, no intent is queued yet and home is
        // null.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent home = shadowOf(loading).getNextStartedActivity();
        // Building from the captured intent passes along whatever extras the splash set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        System.out.println("Home screen (" + main.getClass().getSimpleName() + "):");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A text counts as a menu entry if it or its direct parent has a click listener, which
        // covers entries where the listener sits on a wrapping layout.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0
                && (view.hasOnClickListeners() || ((View) view.getParent()).hasOnClickListeners())) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

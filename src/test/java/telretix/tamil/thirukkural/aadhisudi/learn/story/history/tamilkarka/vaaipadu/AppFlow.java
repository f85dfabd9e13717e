package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Test helper: drives the app the way a user does, from the launcher on. */
public final class AppFlow {

    private AppFlow() {}

    /** Launcher activity, its 3-second splash, then the home screen it starts. */
    public static MainActivity home() {
        // Advancing 3 seconds of looper time runs the splash's delayed start; a longer splash
        // delay leaves no intent and started() fails.
        Loading_Activity loading = Robolectric.buildActivity(Loading_Activity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return started(loading, MainActivity.class);
    }

    /** Clicks the view with this id and brings up the activity that the click started. */
    public static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return started(from, type);
    }

    /** Brings up the activity that this one started last. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        idle();
        // Consumes the recorded intent, so a second call sees the next one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // Robolectric only records started intents, so the activity is built here from that intent
        // to carry its extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        // Runs only tasks due at the current looper time; delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast, which the app shows through its custom toast layout. */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }
}

/*
 * Robolectric tests of feedback. Send_message writes a name and message under "users" in the
 * Firebase database. List_Activity shows each entry as a "message,name" row and follows additions,
 * changes and removals while it is alive. The database tree outlives a single test, so each test
 * measures counts before and after instead of assuming an empty tree, and makes its texts unique
 * with System.nanoTime. Helpers read the tree once, open the form from a fresh home screen, and
 * read the list adapter after draining the looper.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.AppFlow.idle;

import android.widget.EditText;
import android.widget.ListView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.List_Activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.Send_message;

/** J15: send feedback from home and see it in the list. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * The two toast texts the form shows: ASK for an empty message and THANKS after a successful
     * save.
     */
    private static final String ASK = "உங்கள் கருக்களை பதிவிடுங்கள்";
    private static final String THANKS = "உங்கள் கருத்துக்களுக்கு நன்றி";

    /** What the Firebase tree holds under "users" now (it lives as long as the process). */
    private static Map<?, ?> users() {
        // A one-element array lets the anonymous listener hand its result out. Only the first
        // snapshot is kept, so later changes do not alter the returned map. An empty node becomes
        // an empty TreeMap so that size() works.
        Map<?, ?>[] seen = {null};
        FirebaseDatabase.getInstance().getReference("users").addValueEventListener(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { if (seen[0] == null) seen[0] = snapshot.getValue() == null ? new TreeMap<>() : (Map<?, ?>) snapshot.getValue(); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        // Draining the looper lets the listener's first callback run before the result is read.
        idle();
        return seen[0];
    }

    private static Send_message form(String name, String message) {
        // Each call launches home again and opens the form from its feedback row, so every form
        // starts empty.
        Send_message form = AppFlow.open(AppFlow.home(), R.id.feedback_lay, Send_message.class);
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.message)).setText(message);
        return form;
    }

    private static List<String> rows(List_Activity list) {
        // Draining first lets pending database callbacks reach the adapter before its rows are
        // read.
        idle();
        ListView view = list.findViewById(R.id.lls);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) rows.add(String.valueOf(view.getAdapter().getItem(i)));
        return rows;
    }

    @Test
    public void feedbackIsStoredThenListed() {
        // Time-based suffixes keep these texts from matching entries left in the tree by other
        // tests.
        String name = "Kavin" + System.nanoTime(), message = "Nalla seyali " + System.nanoTime();
        int before = users().size();
        Send_message form = form(name, message);
        form.findViewById(R.id.save).performClick();
        idle();

        assertEquals(THANKS, ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        Map<?, ?> users = users();
        assertEquals(before + 1, users.size());
        // The new entry sits under the key the form generated, mMessageKey. The message is stored
        // in the field named "email".
        Map<?, ?> entry = (Map<?, ?>) users.get(form.mMessageKey);
        assertEquals(name, entry.get("name"));
        assertEquals(message, entry.get("email"));

        // A form with an empty name but a non-empty message is allowed to move on. Next opens the
        // list and finishes the form.
        Send_message next = form("", "paarkka");
        List_Activity list = AppFlow.open(next, R.id.next, List_Activity.class);
        assertTrue(next.isFinishing());
        List<String> expected = new ArrayList<>();
        // Expected rows come from the same snapshot's values, each written as "email,name", so the
        // list must match the tree in content and order.
        for (Object e : users.values()) expected.add(((Map<?, ?>) e).get("email") + "," + ((Map<?, ?>) e).get("name"));
        assertEquals(expected, rows(list));
        assertTrue(rows(list).contains(message + "," + name));
        // Opening the list must not write anything to the tree.
        assertEquals(users.size(), users().size());
    }

    @Test
    public void emptyMessageIsRefusedAndCloseOpensTheList() {
        int before = users().size();
        Send_message form = form("Kavin", "");
        form.findViewById(R.id.save).performClick();
        idle();
        // An empty message is refused: the ASK toast appears, the form stays open and nothing is
        // stored.
        assertEquals(ASK, ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(before, users().size());

        // Resetting toasts ensures the next assertion sees a toast raised by the Next click alone.
        ShadowToast.reset();
        form.findViewById(R.id.next).performClick();
        assertEquals(ASK, ShadowToast.getTextOfLatestToast());
        // Next with an empty message is refused too and starts nothing, while close_dia below
        // opens the list regardless of the fields.
        assertNull(shadowOf(form).getNextStartedActivity());

        List_Activity list = AppFlow.open(form, R.id.close_dia, List_Activity.class);
        assertTrue(form.isFinishing());
        assertEquals(before, rows(list).size());
    }

    @Test
    public void listTakesEntriesSentWhileItIsOpen() {
        List_Activity list = AppFlow.open(form("", "x"), R.id.close_dia, List_Activity.class);
        int before = rows(list).size();
        String message = "pinnar " + System.nanoTime();
        form("Mani", message).findViewById(R.id.save).performClick();
        List<String> rows = rows(list);
        // A save made while the list is open appends exactly one row, placed after the rows that
        // were already there.
        assertEquals(before + 1, rows.size());
        assertEquals(message + ",Mani", rows.get(before));
    }

    @Test
    public void listFollowsChangedAndRemovedEntriesUntilItIsClosed() {
        String message = "munpu " + System.nanoTime();
        Send_message form = form("Kavin", message);
        form.findViewById(R.id.save).performClick();
        ActivityController<List_Activity> controller = Robolectric.buildActivity(List_Activity.class).setup();
        List_Activity list = controller.get();
        // Remembers where the saved entry sits, so the update below can be checked at that same
        // position.
        int row = rows(list).indexOf(message + ",Kavin");

        // Rewriting the entry changes its name in place. The row keeps its position and still
        // shows the original message.
        form.storeNameAndEmail("Mala", "");
        assertEquals(message + ",Mala", rows(list).get(row));

        // Setting the entry to null deletes it. The list must drop both the row and its key,
        // keeping ids and rows the same length.
        form.usersReference.child(form.mMessageKey).setValue(null);
        assertFalse(rows(list).contains(message + ",Mala"));
        assertFalse(list.ids.contains(form.mMessageKey));
        assertEquals(list.ids.size(), rows(list).size());

        // After the activity is destroyed, new entries must no longer reach its list, so
        // displayNames keeps its size.
        controller.pause().stop().destroy();
        int before = list.displayNames.size();
        form("Mani", "pinnar " + System.nanoTime()).findViewById(R.id.save).performClick();
        idle();
        assertEquals(before, list.displayNames.size());
    }
}

/*
 * Robolectric tests of the Thirukkural section in TK, which swaps fragments in R.id.fragment_lay:
 * a home fragment, a chapter list, and a kural pager whose child pages carry their index in the
 * "msg" argument. Each test starts from a fresh TK opened from home and drives it with clicks and
 * back presses. It then reads the shown fragment, its pages, toasts, started intents and the
 * is_fav column of the app's database. Clicks and backs are followed by idle() so queued fragment
 * work finishes before the next check.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.AppFlow.idle;
import static telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.AppFlow.toast;

import android.content.Intent;
import android.database.Cursor;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.kural.ui.ChapterListFragment;
import app.kural.ui.HomeFragment;
import app.kural.ui.KuralFragment;
import app.kural.ui.KuralPagerFragment;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.Tk_perumai;

/** J7: Thirukkural sections, chapter list, kural pager, favourites, share and the greatness page. */
@RunWith(RobolectricTestRunner.class)
public class KuralTest {
    /**
     * Activity under test, opened anew before each test.
     */
    private TK tk;

    @Before
    public void openTk() {
        // TK.currentPage is static, so it outlives each activity instance; resetting it stops one
        // test's navigation from leaking into the next.
        TK.currentPage = "";
        tk = AppFlow.open(AppFlow.home(), R.id.tirukkural_txt, TK.class);
        idle();
    }

    /**
     * Clicks a view found anywhere in the activity, then lets posted work such as fragment swaps
     * run.
     */
    private void click(int id) {
        tk.findViewById(id).performClick();
        idle();
    }

    private Fragment shown() {
        return tk.getSupportFragmentManager().findFragmentById(R.id.fragment_lay);
    }

    /**
     * Opens a section, then taps chapter-list row `row`, passing the same value as both position
     * and id and no row view.
     */
    private void openChapter(int section, int row) {
        click(section);
        ((ListView) tk.findViewById(R.id.athigaram_list)).performItemClick(null, row, row);
        idle();
    }

    /**
     * Finds the pager page whose "msg" argument equals i, so it only works while shown() is the
     * pager fragment. A missing page raises an AssertionError naming the index.
     */
    private KuralFragment page(int i) {
        for (Fragment f : shown().getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("msg") == i) return (KuralFragment) f;
        }
        throw new AssertionError("no page " + i);
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * Reads is_fav for one kural straight from the database file, opened with mode 0 (private).
     * The value comes back as text: "1" when favourited and "0" when not. moveToFirst's result is
     * not checked, so the row must exist.
     */
    private String isFav(int id) {
        Cursor c = tk.openOrCreateDatabase("Tamil_perumai_copy.db", 0, null)
                .rawQuery("select is_fav from thirukural where id=" + id, null);
        c.moveToFirst();
        String v = c.getString(0);
        c.close();
        return v;
    }

    @Test
    public void readFavouriteAndShareAKural() {
        click(R.id.aram_athigaram);
        assertEquals("அறத்துப்பால்", ((TextView) tk.findViewById(R.id.athigaram_name)).getText().toString());
        // The அறத்துப்பால் section lists two chapters; tapping row 0 opens chapter 1 in the pager.
        assertEquals(2, ((ListView) tk.findViewById(R.id.athigaram_list)).getCount());
        ((ListView) tk.findViewById(R.id.athigaram_list)).performItemClick(null, 0, 0);
        idle();

        KuralFragment kural = page(0);
        assertTrue(text(kural, R.id.athigaram_kural).contains("அறம் செய்வது நல்லது என்று\nஅறிந்து நட நாளும்"));
        assertEquals("நல்லதைச் செய்வதே அறம் என்று அறிந்து நட.", text(kural, R.id.athigaram_content));
        assertEquals("அதிகாரம் 1", text(kural, R.id.sub_athigaram));
        // count_txt shows the position over the total number of kurals in the open chapter.
        assertEquals("1 / 2", text(kural, R.id.count_txt));

        // The favourite button sets is_fav to "1" for kural 1 and shows a toast.
        kural.getView().findViewById(R.id.favorite_add_img).performClick();
        assertEquals("1", isFav(1));
        assertEquals("தாங்கள் விரும்பிய தகவல் விருப்பத்தில் சேர்க்கப்பட்டது", toast());

        // Share starts a chooser whose EXTRA_INTENT is the SEND intent, carrying the kural, its
        // meaning and a link at the end.
        kural.getView().findViewById(R.id.share_img).performClick();
        Intent sent = shadowOf(tk).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String shared = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("அறம் செய்வது நல்லது என்று"));
        assertTrue(shared, shared.contains("நல்லதைச் செய்வதே அறம்"));
        assertTrue(shared, shared.endsWith("https://share-link.example/Tamil"));

        // Two backs go from the pager to the chapter list, then to home, where the favourites
        // entry is.
        tk.onBackPressed();
        idle();
        tk.onBackPressed();
        idle();
        click(R.id.fav_select_lay);
        KuralFragment fav = page(0);
        assertTrue(text(fav, R.id.athigaram_kural).contains("அறம் செய்வது"));
        // The favourites pager holds only favourited kurals, hence "1 / 1"; tapping the star there
        // sets is_fav back to "0".
        assertEquals("1 / 1", text(fav, R.id.count_txt));

        fav.getView().findViewById(R.id.favorite_add_img).performClick();
        assertEquals("0", isFav(1));
    }

    @Test
    public void favouritesWithNoneToastsAndStaysHome() {
        // With no favourites the entry only shows a toast, and the home fragment stays shown.
        click(R.id.fav_select_lay);
        assertEquals("விருப்பமான தகவல்கள் தற்போது எதுவும் இல்லை", toast());
        assertTrue(shown() instanceof HomeFragment);
    }

    @Test
    public void arrowsMoveChapterForwardAndKuralBack() {
        openChapter(R.id.aram_athigaram, 0);
        // Backward on the first kural leaves it at "1 / 2".
        page(0).getView().findViewById(R.id.backward_img).performClick();
        assertEquals("1 / 2", text(page(0), R.id.count_txt));

        KuralFragment second = page(1);
        // Backward on the second page leaves that page showing the first kural and the "1 / 2"
        // count.
        second.getView().findViewById(R.id.backward_img).performClick();
        assertEquals("1 / 2", text(second, R.id.count_txt));
        assertTrue(text(second, R.id.athigaram_kural).contains("அறம் செய்வது"));

        // Forward from page 0 opens the next chapter, so page 0 now shows அதிகாரம் 2.
        page(0).getView().findViewById(R.id.forward_img).performClick();
        idle();
        assertEquals("அதிகாரம் 2", text(page(0), R.id.sub_athigaram));
        assertTrue(text(page(0), R.id.athigaram_kural).contains("பொய் சொல்லாமை நன்று அது"));

        // the last chapter of the section has no next one
        page(0).getView().findViewById(R.id.forward_img).performClick();
        idle();
        assertEquals("அதிகாரம் 2", text(page(0), R.id.sub_athigaram));

        // next_athigaram goes back to the chapter list, which still holds the section's two
        // chapters.
        page(0).getView().findViewById(R.id.next_athigaram).performClick();
        idle();
        assertEquals(2, ((ListView) tk.findViewById(R.id.athigaram_list)).getCount());
    }

    @Test
    public void backGoesPagerToListToSectionsToHome() {
        // In பொருட்பால், row 1 is அதிகாரம் 4.
        openChapter(R.id.porul_athigaram, 1);
        assertEquals("அதிகாரம் 4", text(page(0), R.id.sub_athigaram));
        // Back steps from the pager to the chapter list, keeping the section name, then to home
        // without starting any activity. A back from home finishes TK and starts MainActivity.
        tk.onBackPressed();
        idle();
        assertTrue(shown() instanceof ChapterListFragment);
        assertEquals("பொருட்பால்", ((TextView) tk.findViewById(R.id.athigaram_name)).getText().toString());
        tk.onBackPressed();
        idle();
        assertTrue(shown() instanceof HomeFragment);
        assertNull(shadowOf(tk).getNextStartedActivity());
        tk.onBackPressed();
        assertTrue(tk.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(tk).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromFavouritesPagerGoesToSections() {
        // Row 0 of இன்பத்துப்பால் is அதிகாரம் 5; it is favourited, then two backs reach home.
        openChapter(R.id.inbam_athigaram, 0);
        page(0).getView().findViewById(R.id.favorite_add_img).performClick();
        tk.onBackPressed();
        idle();
        tk.onBackPressed();
        idle();
        click(R.id.fav_select_lay);
        assertTrue(shown() instanceof KuralPagerFragment);
        assertEquals("அதிகாரம் 5", text(page(0), R.id.sub_athigaram));
        // Back from a pager opened through favourites skips the chapter list and goes straight
        // home, leaving TK running.
        tk.onBackPressed();
        idle();
        assertTrue(shown() instanceof HomeFragment);
        assertFalse(tk.isFinishing());
    }

    @Test
    public void titleOpensGreatnessPageAndBackReturns() {
        // The greatness page opens from the title; its first row is the heading, it has at least
        // three rows, and back finishes it without starting another screen.
        Tk_perumai perumai = AppFlow.open(tk, R.id.best_tirukkural, Tk_perumai.class);
        LinearLayout rows = perumai.findViewById(R.id.tk_perumai_lay);
        assertEquals("திருக்குறளின் சிறப்பு", ((TextView) rows.getChildAt(0)).getText().toString());
        assertTrue(rows.getChildCount() >= 3);
        perumai.onBackPressed();
        assertTrue(perumai.isFinishing());
        assertNull(shadowOf(perumai).getNextStartedActivity());
    }
}

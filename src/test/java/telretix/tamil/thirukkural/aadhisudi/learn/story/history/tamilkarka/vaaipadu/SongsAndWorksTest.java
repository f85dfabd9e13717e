/*
 * Covers the children's songs screen and the works screen that five home buttons open with
 * different lists and headings. The ListView helpers build each row fresh from the adapter when
 * reading, but click the laid-out child when tapping. The pager helpers idle the main looper and
 * make the current fragment page exist. sharedText checks that a share is a chooser wrapping
 * ACTION_SEND. Unlike LeaderTest.texts, collect skips views that are not VISIBLE and TextViews
 * with no text, so the expected lists here are exact and in order.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Avai_payilyom.Avai_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.albevik.Kulandhal_Padal;

/** J9 children's songs and J10 Avvaiyar / Bharathiyar works. */
@RunWith(RobolectricTestRunner.class)
public class SongsAndWorksTest {

    /**
     * The same app link that LeaderTest holds, repeated here.
     */
    private static final String LINK = "https://share-link.example/Tamil";

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Returning here skips the whole subtree of a hidden view, not just the view itself.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The page the pager shows now. */
    static View currentPage(ViewPager pager) {
        // instantiateItem gives the fragment for the current position and may only add it in a
        // pending transaction. finishUpdate commits that transaction so the fragment has a view to
        // return.
        Object f = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        pager.getAdapter().finishUpdate(pager);
        return ((Fragment) f).getView();
    }

    static ViewPager pager(Activity a, int id) {
        // Idling first lets pending fragment work finish before the pager is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return a.findViewById(id);
    }

    static List<String> rows(Activity a, int listId) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = a.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Passing null as convertView makes the adapter inflate a new row for each position,
            // so off-screen rows are read too.
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.level_txt)).getText().toString());
        }
        return out;
    }

    static void tapRow(Activity a, int listId, int row) {
        ListView list = a.findViewById(listId);
        // getChildAt counts only laid-out children from the first visible row, so row must be on
        // screen. The click goes to the row's text, not to the ListView's item click.
        list.getChildAt(row).findViewById(R.id.level_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String sharedText(Activity a, View shareButton) {
        // One click yields one started activity, and reading it consumes that activity.
        shareButton.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * The test checks right after onBackPressed without idling, so both the finish and the start
     * of MainActivity must happen during the call itself.
     */
    static void assertBackToHome(Activity a) {
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void songsListOpensASongWithItsLinesAndBackReturnsHome() {
        MainActivity home = AppFlow.home();
        Kulandhal_Padal songs = AppFlow.open(home, R.id.kulandai_padal_txt, Kulandhal_Padal.class);
        assertTrue(home.isFinishing());
        assertEquals(Arrays.asList("பூனை", "நிலா"), rows(songs, R.id.kulandai_list_view));

        // Taps the second song, and its pager shows that song as the 2nd of 2.
        tapRow(songs, R.id.kulandai_list_view, 1);
        ViewPager pager = pager(songs, R.id.avai_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        View page = currentPage(pager);
        assertEquals("2 / 2", ((TextView) page.findViewById(R.id.count_txt)).getText().toString());
        // Inside rl the song title comes first, then its lines in order.
        assertEquals(Arrays.asList("நிலா", "வானில் நிலா வந்தது", "இரவில் ஒளியைத் தந்தது"),
                texts(page.findViewById(R.id.rl)));
        assertTrue(sharedText(songs, page.findViewById(R.id.share_img)).endsWith(LINK));

        // Back returns to the song list, and the list screen's own share button also ends with the
        // link.
        songs.onBackPressed();
        assertEquals(Arrays.asList("பூனை", "நிலா"), rows(songs, R.id.kulandai_list_view));
        assertTrue(sharedText(songs, songs.findViewById(R.id.share_img)).endsWith(LINK));
        assertBackToHome(songs);
    }

    @Test
    public void muthuraiRowOpensThePagerAtItsSongAndBackGoesToTitlesThenHome() {
        MainActivity home = AppFlow.home();
        Avai_activity avai = AppFlow.open(home, R.id.muthurai_txt, Avai_activity.class);
        assertEquals(Arrays.asList("பாடல் ஒன்று", "பாடல் இரண்டு", "பாடல் மூன்று"), rows(avai, R.id.avai_list_view));

        tapRow(avai, R.id.avai_list_view, 1);
        ViewPager pager = pager(avai, R.id.avai_viewpager);
        // The pager opens at the tapped row's index: row 1 gives item 1.
        assertEquals(1, pager.getCurrentItem());
        // The page shows the title, the position "2 / 3", and the title again.
        assertEquals(Arrays.asList("பாடல் இரண்டு", "2 / 3", "பாடல் இரண்டு"), texts(currentPage(pager)));

        avai.onBackPressed();
        assertEquals(3, rows(avai, R.id.avai_list_view).size());
        assertBackToHome(avai);
    }

    @Test
    public void eachWorksButtonListsItsOwnTitles() {
        // The four arrays are parallel by index: the home button, the string-array resource with
        // the titles, the heading shown, and whether opening that screen closes home.
        int[] buttons = {R.id.avai_txt, R.id.konraiventhan_txt, R.id.muthurai_txt, R.id.nalvazhi_txt, R.id.bharathiyar_txt};
        int[] arrays = {R.array.aathichudi, R.array.kondrai, R.array.moodurai, R.array.nalvazhi, R.array.bharathiyar_title};
        String[] headings = {"ஆத்திசூடி!!", "கொன்றை வேந்தன்!!", "மூதுரை பாடல்கள்!!", "நல்வழி!!", "பாரதியார் கவிதைகள்!!"};
        boolean[] homeClosed = {true, true, false, false, false};
        for (int i = 0; i < buttons.length; i++) {
            MainActivity home = AppFlow.home();
            Avai_activity avai = AppFlow.open(home, buttons[i], Avai_activity.class);
            assertEquals(homeClosed[i], home.isFinishing());
            List<String> expected = new ArrayList<>();
            // Each expected title is the text before the first "_" in the resource item, so "a_b"
            // becomes "a".
            for (String item : home.getResources().getStringArray(arrays[i])) expected.add(item.split("_")[0]);
            assertEquals(expected, rows(avai, R.id.avai_list_view));
            assertEquals(headings[i], ((TextView) avai.findViewById(R.id.avai_title_name)).getText().toString());

            tapRow(avai, R.id.avai_list_view, 0);
            View page = currentPage(pager(avai, R.id.avai_viewpager));
            // The first row opens its first page as "1 / n", where n is the number of titles.
            assertEquals(Arrays.asList(expected.get(0), "1 / " + expected.size(), expected.get(0)), texts(page));
        }
    }

    @Test
    public void rangedRowPagesThroughItsRange() {
        Avai_activity avai = AppFlow.open(AppFlow.home(), R.id.konraiventhan_txt, Avai_activity.class);
        // The third row of this work opens a pager limited to a range of two pages instead of the
        // whole list.
        tapRow(avai, R.id.avai_list_view, 2);
        ViewPager pager = pager(avai, R.id.avai_viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(Arrays.asList("முதல் இரண்டு பாடங்கள்", "1 / 2", "பாடம் ஒன்று"), texts(currentPage(pager)));
    }

    @Test
    public void worksShareCarriesTheAppLink() {
        Avai_activity avai = AppFlow.open(AppFlow.home(), R.id.avai_txt, Avai_activity.class);
        // The share button on the list screen and the one on a pager page must both end with the
        // link.
        assertTrue(sharedText(avai, avai.findViewById(R.id.share_img)).endsWith(LINK));
        tapRow(avai, R.id.avai_list_view, 0);
        View page = currentPage(pager(avai, R.id.avai_viewpager));
        assertTrue(sharedText(avai, page.findViewById(R.id.share_img)).endsWith(LINK));
    }
}

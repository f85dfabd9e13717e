/*
 * Drives the leaders' history screen under Robolectric by clicking real views and idling the main
 * looper between steps, going from the category list to a person list to the detail pager and
 * back. Each test first resets the screen's static page field, so every test starts on the
 * categories whatever an earlier test left there. The helpers read back state that the user or the
 * app would see: RecyclerView row texts, pager pages found by their "msg" argument, the collapsed
 * toolbar title, the last chooser intent, and single columns from the copied SQLite database. The
 * helpers are package-visible and static because QuoteTest imports them, so changing a signature
 * here changes that class too.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.AppFlow.toast;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Leder.Leader_activity;

/** J5: leaders' history, from home through categories, people and the pager, with favourites, share and Back. */
@RunWith(RobolectricTestRunner.class)
public class LeaderTest {

    /**
     * The expected ending of every shared text. QuoteTest compares against it as well.
     */
    static final String LINK = "https://share-link.example/Tamil";
    /**
     * The toast expected when Favourites is tapped with nothing marked. QuoteTest reuses it.
     */
    static final String NO_FAVOURITES = "விருப்பமான தகவல்கள் தற்போது எதுவும் இல்லை";
    private static final String FREEDOM = "விடுதலை ப\u0bc7\u0bbeராளி";
    private Leader_activity screen;

    @Before
    public void openLeaders() {
        // Without this reset, a page value left behind by another test could open the screen
        // somewhere other than the category list that the first assertions expect.
        Leader_activity.currentPage = "Main page";
        screen = AppFlow.open(AppFlow.home(), R.id.leader_history_txt, Leader_activity.class);
        // Runs the posted layout work so that the RecyclerView has bound view holders before
        // rows() or tapRow() looks them up.
        idle();
    }

    @Test
    public void categoryPersonPagerFavouriteAndShare() {
        assertEquals(List.of(FREEDOM, "அறிவியல்"), rows(screen, R.id.logo_name));
        // Position 1 is the second category. Tapping its layout replaces the categories with that
        // category's people.
        tapRow(screen, 1, R.id.Main_page_lay);
        assertEquals(List.of("அறிவியலாளர் ஒன்று", "அறிவியலாளர் இரண்டு"), rows(screen, R.id.list_title_txt));
        tapRow(screen, 0, R.id.List_page_lay);

        View page = page(screen, 0);
        List<String> shown = texts(page);
        // containsAll is used because texts() collects every TextView, including static labels and
        // empty ones, so this check ignores order and extra entries.
        assertTrue(shown.toString(), shown.containsAll(List.of("அறிவியல்", "1 / 1", "இயற்பெயர் : இயற்பெயர் மூன்று",
                "பெயர் : அறிவியலாளர் ஒன்று", "பிறப்பு : 3 மார்ச் 1900", "இறப்பு : 3 மார்ச் 1970")));
        // trim() drops leading and trailing whitespace, so only the heading line, the newline and
        // the body are compared.
        assertEquals("வாழ்க்கை\nபுதிய கண்டுபிடிப்புகளைச் செய்தவர்.",
                ((TextView) page.findViewById(R.id.ponmozhi_content_txy)).getText().toString().trim());

        page.findViewById(R.id.favorite_add_img).performClick();
        // The flag is read straight from the database: clicking the icon must have stored 1 on row
        // 3, the person now shown.
        assertEquals("1", column(screen, "select favoriute_leader from leaders where id=3"));
        assertEquals("தாங்கள் விரும்பிய தகவல் விரும்பத்தில் சேர்க்கப்பட்டது", toast());

        page.findViewById(R.id.share_img).performClick();
        String text = shared(screen);
        assertTrue(text, text.contains("\nபெயர் : அறிவியலாளர் ஒன்று\n") && text.endsWith(LINK));

        // Two Backs walk pager to list to categories, where the favourites toggle sits.
        back(screen);
        back(screen);
        screen.findViewById(R.id.fav_select_lay).performClick();
        idle();
        // Only the person marked a moment ago is listed, which shows the list is filtered by the
        // stored flag.
        assertEquals(List.of("அறிவியலாளர் ஒன்று"), rows(screen, R.id.list_title_txt));
    }

    @Test
    public void backWalksPagerToListToCategoriesToHome() {
        tapRow(screen, 0, R.id.Main_page_lay);
        // The second person in this category opens below, and the pager shows that person's name.
        assertEquals(FREEDOM, collapsedTitle(screen));
        tapRow(screen, 1, R.id.List_page_lay);
        assertTrue(texts(page(screen, 0)).contains("பெயர் : போராளி இரண்டு"));
        back(screen);
        assertEquals(List.of("போராளி ஒன்று", "போராளி இரண்டு"), rows(screen, R.id.list_title_txt));
        back(screen);
        assertEquals(List.of(FREEDOM, "அறிவியல்"), rows(screen, R.id.logo_name));
        assertEquals("வரலாறு போற்றும் தலைவர்கள்", collapsedTitle(screen));
        back(screen);
        // The third Back leaves the screen: MainActivity is the next started activity and this
        // activity is finishing.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void favouritesNoneToastsThenFavouritePagerTogglesAndBacksToFavourites() {
        screen.findViewById(R.id.fav_select_lay).performClick();
        idle();
        // With no row flagged, a toast appears and the categories stay in place.
        assertEquals(NO_FAVOURITES, toast());
        assertEquals(List.of(FREEDOM, "அறிவியல்"), rows(screen, R.id.logo_name));

        tapRow(screen, 0, R.id.Main_page_lay);
        tapRow(screen, 1, R.id.List_page_lay);
        page(screen, 0).findViewById(R.id.favorite_add_img).performClick();
        back(screen);
        back(screen);
        screen.findViewById(R.id.fav_select_lay).performClick();
        idle();
        // While favourites are shown, the toggle is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.fav_select_lay).getVisibility());
        tapRow(screen, 0, R.id.List_page_lay);
        View page = page(screen, 0);
        assertTrue(texts(page).contains("பெயர் : போராளி இரண்டு"));
        page.findViewById(R.id.favorite_add_img).performClick();
        // A second click on an already marked person clears the flag to 0, so the icon toggles
        // rather than only sets.
        assertEquals("0", column(screen, "select favoriute_leader from leaders where id=2"));
        assertEquals("தாங்கள் விரும்பிய தகவல் விரும்பத்தில் இருந்து நீக்கப்பட்டது", toast());
        back(screen);
        // The first Back from the favourites pager stays in favourites mode, with the toggle still
        // hidden. The second Back returns to categories and shows the toggle again.
        assertEquals(View.GONE, screen.findViewById(R.id.fav_select_lay).getVisibility());
        back(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fav_select_lay).getVisibility());
        assertEquals(List.of(FREEDOM, "அறிவியல்"), rows(screen, R.id.logo_name));
    }

    /**
     * Opens the same database file the app copied and returns column 0 of the first row as a
     * string. The query must match a row, because reading from an empty cursor throws. The cursor
     * is closed but the database is left open.
     */
    static String column(Activity a, String sql) {
        Cursor c = a.openOrCreateDatabase("Tamil_perumai_copy.db", 0, null).rawQuery(sql, null);
        c.moveToFirst();
        String v = c.getString(0);
        c.close();
        return v;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so call this once per share click. The
     * text comes from the send intent wrapped inside the chooser.
     */
    static String shared(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static void back(Activity a) {
        a.onBackPressed();
        idle();
    }

    /**
     * Runs only the tasks due within 100 ms on the paused main looper. Work posted with a longer
     * delay stays queued.
     */
    static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    static String collapsedTitle(Activity a) {
        ((AppBarLayout) a.findViewById(R.id.appbar)).setExpanded(false, false);
        idle();
        return String.valueOf(((CollapsingToolbarLayout) a.findViewById(R.id.collapsing_toolbar)).getTitle());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that has no laid-out holder, so
     * this works only while every row is on screen.
     */
    static List<String> rows(Activity a, int textId) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    static void tapRow(Activity a, int position, int layoutId) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(layoutId).performClick();
        idle();
    }

    /**
     * Pager pages are child fragments of the fragment in fragment_lay and are matched by their int
     * "msg" argument. The method throws if no page with that index has been created yet.
     */
    static View page(AppCompatActivity a, int n) {
        Fragment pager = a.getSupportFragmentManager().findFragmentById(R.id.fragment_lay);
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("msg") == n) return f.getView();
        }
        throw new AssertionError("no page " + n);
    }

    /**
     * Walks the views depth-first, parent before children. Unlike SongsAndWorksTest.collect, it
     * keeps hidden and empty TextViews.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}

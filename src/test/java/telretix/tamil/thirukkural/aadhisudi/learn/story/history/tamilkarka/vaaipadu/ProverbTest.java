/*
 * Exercises the proverb screen: open it from home, pick a level in the grid, read the level's
 * pager pages, toggle a favourite, share, and follow Back through pager to grid to home. State is
 * checked through the fragment currently in proverb_home_lay, the pager pages in that fragment's
 * child manager matched by "msg", and the favorite_proverb column of the copied database. One test
 * checks only CubePageTransformer and needs the activity just as a Context for its views.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.AppFlow.idle;
import static telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.AppFlow.toast;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.proverb.CubePageTransformer;
import app.proverb.ProverbMainFragment;
import app.proverb.ProverbViewFragment;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.proverb_payilvom.Proverb_Activity;

/** J8: proverb levels, the level pager, favourites and share. */
@RunWith(RobolectricTestRunner.class)
public class ProverbTest {
    private MainActivity home;
    private Proverb_Activity proverb;

    @Before
    public void openProverbs() {
        // Resetting the static view field makes each test start on the grid of levels.
        Proverb_Activity.currentView = "";
        home = AppFlow.home();
        proverb = AppFlow.open(home, R.id.proverb_txt, Proverb_Activity.class);
        idle();
    }

    /**
     * Returns the fragment now in the container: a ProverbMainFragment while the grid is showing,
     * otherwise the pager.
     */
    private Fragment shown() {
        return proverb.getSupportFragmentManager().findFragmentById(R.id.proverb_home_lay);
    }

    private void back() {
        proverb.onBackPressed();
        idle();
    }

    /**
     * Searches only the fragments the pager has already created. It throws if page i is not among
     * them.
     */
    private ProverbViewFragment page(int i) {
        for (Fragment f : shown().getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("msg") == i) return (ProverbViewFragment) f;
        }
        throw new AssertionError("no page " + i);
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * The id is joined straight into the SQL text. The method returns the stored flag as a string,
     * either "0" or "1".
     */
    private String favourite(int id) {
        Cursor c = proverb.openOrCreateDatabase("Tamil_perumai_copy.db", 0, null)
                .rawQuery("select favorite_proverb from proverbs_tamil where id=" + id, null);
        c.moveToFirst();
        String v = c.getString(0);
        c.close();
        return v;
    }

    @Test
    public void readFavouriteAndShareAProverb() {
        // Opening the proverbs closes the home activity.
        assertTrue(home.isFinishing());
        GridView grid = proverb.findViewById(R.id.logo_gridview);
        assertEquals(2, grid.getCount());
        assertEquals("பகுதி 2", ((TextView) grid.getChildAt(1).findViewById(R.id.level_txt)).getText().toString());
        // Taps the second level. The pager that opens starts at that level's first proverb.
        grid.getChildAt(1).findViewById(R.id.grid_design_lay).performClick();
        idle();

        ProverbViewFragment first = page(0);
        assertEquals("கற்றவனுக்கு எங்கும் சிறப்பு", text(first, R.id.proverb_tamil_txt));
        assertEquals("கல்வி எங்கும் மதிப்பு தரும்.", text(first, R.id.proverb_english_txt));
        // The count reads position over the number of proverbs in this level: 1 of 2.
        assertEquals("1 / 2", text(first, R.id.count_txt1));

        first.getView().findViewById(R.id.favorite_add_img).performClick();
        // Proverb id 3 is the first proverb of level 2, and clicking the icon stores 1 for it.
        assertEquals("1", favourite(3));
        assertEquals("தாங்கள் விரும்பிய தகவல் விருப்பத்தில் சேர்க்கப்பட்டது", toast());

        first.getView().findViewById(R.id.appshare_lay).performClick();
        // The chooser wraps the actual ACTION_SEND intent, which carries the Tamil text, the
        // English text and then the link.
        Intent sent = shadowOf(proverb).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("கற்றவனுக்கு எங்கும் சிறப்பு\nகல்வி எங்கும் மதிப்பு தரும்."));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://share-link.example/Tamil"));

        back();
        assertTrue(shown() instanceof ProverbMainFragment);
        // Favourites holds only the one proverb marked above, so its pager shows "1 / 1".
        proverb.findViewById(R.id.fav_select_lay).performClick();
        idle();
        assertEquals("கற்றவனுக்கு எங்கும் சிறப்பு", text(page(0), R.id.proverb_tamil_txt));
        assertEquals("1 / 1", text(page(0), R.id.count_txt1));

        // A second click clears the flag, and Back still returns to the grid.
        page(0).getView().findViewById(R.id.favorite_add_img).performClick();
        assertEquals("0", favourite(3));
        back();
        assertTrue(shown() instanceof ProverbMainFragment);
    }

    @Test
    public void cubeTurnsThePagesAboutTheEdgeTheyShare() {
        // Both views are laid out at 1000 by 800, so the transformer works from a real width
        // rather than zero.
        View outgoing = new View(proverb), incoming = new View(proverb);
        outgoing.layout(0, 0, 1000, 800);
        incoming.layout(0, 0, 1000, 800);
        CubePageTransformer cube = new CubePageTransformer();
        // At -0.5 the outgoing page is half off to the left and at 0.5 the incoming page is half
        // on from the right. For a cube turn both must pivot at the same x, the edge they share.
        cube.transformPage(outgoing, -0.5f);
        cube.transformPage(incoming, 0.5f);
        assertEquals(incoming.getPivotX(), outgoing.getPivotX(), 0f);
    }

    @Test
    public void favouritesWithNoneToastsAndStaysOnGrid() {
        // With no favourites stored, the click only raises a toast and the grid stays.
        proverb.findViewById(R.id.fav_select_lay).performClick();
        idle();
        assertEquals("விருப்பமான தகவல்கள் தற்போது எதுவும் இல்லை", toast());
        assertTrue(shown() instanceof ProverbMainFragment);
    }

    @Test
    public void backGoesPagerToGridToHome() {
        GridView grid = proverb.findViewById(R.id.logo_gridview);
        grid.getChildAt(0).findViewById(R.id.grid_design_lay).performClick();
        idle();
        assertEquals("சிறு துளி பெரு வெள்ளம்", text(page(0), R.id.proverb_tamil_txt));
        back();
        assertTrue(shown() instanceof ProverbMainFragment);
        // The first Back returns from the pager to the grid without finishing. The second Back
        // finishes the activity and starts MainActivity.
        assertFalse(proverb.isFinishing());
        back();
        assertTrue(proverb.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(proverb).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Tests the quotes screen with the same flow as the leaders' screen, reusing LeaderTest's static
 * helpers, LINK and NO_FAVOURITES through a static import, plus AppFlow's toast reader. It walks
 * categories, authors and the quote pager, stores and clears favourites in the is_favorite column,
 * and checks the shared text. It also checks the promoted-apps pager on the category view: a card
 * opens an ACTION_VIEW store intent while online, only toasts while offline, and the pager gives
 * way to design_image once all three promoted packages are installed.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.AppFlow.toast;
import static telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.LeaderTest.*;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Quotes_payilvom.Quotes_activity;

/** J6: quotes by category and person, favourites, share and Back; J16: the promoted apps pager on that screen. */
@RunWith(RobolectricTestRunner.class)
public class QuoteTest {

    /**
     * The categories in the order their rows appear.
     */
    private static final List<String> CATEGORIES = List.of("அறிஞர்கள்", "தலைவர்கள்");
    private Quotes_activity screen;

    @Before
    public void openQuotes() {
        // Resetting the static page field makes each test open on the categories.
        Quotes_activity.currentPage = "Main page";
        screen = AppFlow.open(AppFlow.home(), R.id.ponmozhi_txt, Quotes_activity.class);
        idle();
    }

    @Test
    public void categoryPersonQuotePagerFavouriteAndShare() {
        assertEquals(CATEGORIES, rows(screen, R.id.logo_name));
        tapRow(screen, 1, R.id.Main_page_lay);
        assertEquals(List.of("தலைவர் ஒன்று", "தலைவர் இரண்டு"), rows(screen, R.id.list_title_txt));
        tapRow(screen, 0, R.id.List_page_lay);

        View page = page(screen, 0);
        // The texts are, in order, the category title, the quote's subtitle, the quote, the author
        // and the position "1 / 2".
        assertEquals(List.of("தலைவர்கள்", "உழைப்பு", "உழைப்பவர் உலகை மாற்றுவர்.", "தலைவர் ஒன்று", "1 / 2"),
                List.of(text(page, R.id.title_txt), text(page, R.id.ponmozhi_sub_title), text(page, R.id.ponmozhi_content_txy),
                        text(page, R.id.author_name_txt), text(page, R.id.count_txt)));
        // The second page of the same author reads "2 / 2", so the pager spans only this author's
        // quotes.
        assertEquals("2 / 2", text(page(screen, 1), R.id.count_txt));

        page.findViewById(R.id.favorite_add_img).performClick();
        // Quote id 5 is the first quote of the first leader, and clicking the icon stores 1 for
        // it.
        assertEquals("1", column(screen, "select is_favorite from quotetab where id=5"));
        assertEquals("தாங்கள் விரும்பிய தகவல் விருப்பத்தில் சேர்க்கப்பட்டது", toast());

        page.findViewById(R.id.appshare_lay).performClick();
        String shared = shared(screen);
        // The shared text starts with the quote, a newline, a dash and the author, and ends with
        // the app link.
        assertTrue(shared, shared.startsWith("உழைப்பவர் உலகை மாற்றுவர்.\n- தலைவர் ஒன்று\n") && shared.endsWith(LINK));

        back(screen);
        back(screen);
        screen.findViewById(R.id.fav_select_lay).performClick();
        idle();
        View fav = page(screen, 0);
        // Favourites shows only the marked quote, so the count is "1 / 1".
        assertEquals(List.of("உழைப்பவர் உலகை மாற்றுவர்.", "1 / 1"),
                List.of(text(fav, R.id.ponmozhi_content_txy), text(fav, R.id.count_txt)));
    }

    @Test
    public void backWalksPagerToListToCategoriesToHome() {
        tapRow(screen, 0, R.id.Main_page_lay);
        assertEquals("அறிஞர்கள்", collapsedTitle(screen));
        tapRow(screen, 1, R.id.List_page_lay);
        assertEquals("அறிஞர் இரண்டு", text(page(screen, 0), R.id.author_name_txt));
        back(screen);
        assertEquals(List.of("அறிஞர் ஒன்று", "அறிஞர் இரண்டு"), rows(screen, R.id.list_title_txt));
        back(screen);
        assertEquals(CATEGORIES, rows(screen, R.id.logo_name));
        assertEquals("பொன்மொழிகள்", collapsedTitle(screen));
        back(screen);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void favouritesNoneToastsThenFavouritePagerTogglesAndBacksToCategories() {
        screen.findViewById(R.id.fav_select_lay).performClick();
        idle();
        assertEquals(NO_FAVOURITES, toast());
        assertEquals(CATEGORIES, rows(screen, R.id.logo_name));

        tapRow(screen, 0, R.id.Main_page_lay);
        tapRow(screen, 0, R.id.List_page_lay);
        // Page 1 here is the second quote of the first scholar, quote id 2, as the later database
        // check confirms.
        page(screen, 1).findViewById(R.id.favorite_add_img).performClick();
        back(screen);
        back(screen);
        screen.findViewById(R.id.fav_select_lay).performClick();
        idle();
        View page = page(screen, 0);
        // Favourites now holds just that quote, and it is on the first page.
        assertEquals("கேள்வி கேட்பதே அறிவின் தொடக்கம்.", text(page, R.id.ponmozhi_content_txy));
        page.findViewById(R.id.favorite_add_img).performClick();
        assertEquals("0", column(screen, "select is_favorite from quotetab where id=2"));
        assertEquals("தாங்கள் விரும்பிய தகவல் விருப்பத்தில் இருந்து நீக்கப்பட்டது", toast());
        back(screen);
        // A single Back from the favourites pager goes straight to the categories, unlike the
        // leaders' screen, which passes through a favourites list first.
        assertEquals(CATEGORIES, rows(screen, R.id.logo_name));
    }

    @Test
    public void promoPagerOpensStoreOnlineToastsOfflineAndHidesInstalledApps() {
        ViewPager promo = screen.findViewById(R.id.moreapp_viewpager);
        assertEquals(View.VISIBLE, promo.getVisibility());
        // The promo pager and design_image take turns: while the pager shows, the image is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.design_image).getVisibility());
        assertEquals(3, promo.getAdapter().getCount());
        View card = card(promo, "வா வ விளையாடு");
        assertEquals("5.0 *", text(card, R.id.rating_value_txt));
        // With Robolectric's default network state the check passes, and the click starts an
        // ACTION_VIEW intent whose URL carries a referrer query.
        card.performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=coolwayapps.tamil.learn.word.puzzle.game.wordsearch"
                + "&referrer=utm_source%3DTKAPP_pro", store.getDataString());

        // Clearing the active network makes the click start nothing. The earlier store intent was
        // already consumed, so the null result really comes from this click.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        card.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("இணையதள சேவையை சரிபார்க்கவும்", ShadowToast.getTextOfLatestToast());

        // Marks all three promoted packages as installed on the shadow package manager.
        for (String pkg : List.of("coolwayapps.tamil.learn.word.puzzle.game.wordsearch", "telretix.game.puzzle.number.kids_2048",
                "com.coolwayapps.english.learn.word.search.game.hunt")) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(screen.getPackageManager()).installPackage(info);
        }
        // The change only shows after the category view is rebuilt, so the test goes into a list
        // and Backs out before checking the pager is hidden and the image shown.
        tapRow(screen, 0, R.id.Main_page_lay);
        tapRow(screen, 0, R.id.List_page_lay);
        back(screen);
        assertEquals(View.GONE, screen.findViewById(R.id.moreapp_viewpager).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.design_image).getVisibility());
    }

    /**
     * Looks only at the pager's current child views, which are the pages it has created, and
     * matches each on its app name text.
     */
    private static View card(ViewGroup promo, String name) {
        for (int i = 0; i < promo.getChildCount(); i++) {
            if (name.equals(text(promo.getChildAt(i), R.id.app_name_txt))) return promo.getChildAt(i);
        }
        throw new AssertionError("no promo page " + name);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

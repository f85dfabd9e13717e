/*
 * Robolectric tests that drive the kids' hub from the home screen and check what each child screen
 * renders. Each test reaches the hub through hub(), which opens home and taps the hub button
 * through AppFlow. Child screens are opened the same way, and their views are read with the texts,
 * pager and currentPage helpers from SongsAndWorksTest. Robolectric queues posted work, so row,
 * openTable and several tests idle the main looper before reading adapters or after clicks. This
 * lets lists, grids and pagers reflect the latest state before they are checked.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.SongsAndWorksTest.currentPage;
import static telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.SongsAndWorksTest.pager;
import static telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.SongsAndWorksTest.texts;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.tamil.lesson.data.TamilLessonText;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Engal_Activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Good_act_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Kalangal_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Month_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Paramparai_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Tamil_Nadu_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Unit_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.National_Symbol;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Eluthukkal;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_elluthu_table;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal;

/** J11: the kids' hub and its lessons. */
@RunWith(RobolectricTestRunner.class)
public class KidsHubTest {

    /**
     * Opens the hub from a fresh home screen; the assertion checks that starting the hub leaves
     * home running underneath instead of finishing it.
     */
    private static Tamil_Elluthkkal_Activity hub() {
        MainActivity home = AppFlow.home();
        Tamil_Elluthkkal_Activity hub = AppFlow.open(home, R.id.vaaipadu_txt, Tamil_Elluthkkal_Activity.class);
        assertFalse(home.isFinishing());
        return hub;
    }

    /**
     * Builds row i straight from the list's adapter with no recycled view, so a row can be read
     * whether or not the list has laid it out. Idling first lets any posted adapter setup run
     * before the lookup.
     */
    private static View row(Activity a, int listId, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = a.findViewById(listId);
        return list.getAdapter().getView(i, null, list);
    }

    /** What a lesson list should show: the text after "Tag_", split on commas for grouped tags. */
    private static List<String> lessonLines(List<String> lines) {
        List<String> out = new ArrayList<>();
        for (String line : lines) {
            // Splits on every underscore and keeps only element 1, so each line must contain an
            // underscore or tagged[1] throws, and any text after a second underscore is dropped.
            String[] tagged = line.split("_");
            // Only these two tags hold comma-separated groups: "Example_அ,ஆ" yields the two
            // entries "அ" and "ஆ", while "Title_அ,ஆ" stays the single entry "அ,ஆ".
            boolean grouped = tagged[0].equals("sHeaderub") || tagged[0].equals("Example");
            out.addAll(grouped ? Arrays.asList(tagged[1].split(",")) : Arrays.asList(tagged[1]));
        }
        return out;
    }

    @Test
    public void hubOpensLetterChartSymbolsAndLessons() {
        Tamil_Elluthkkal_Activity hub = hub();

        Tamil_elluthu_table chart = AppFlow.open(hub, R.id.tamil_elluthu, Tamil_elluthu_table.class);
        // The chart list has exactly one row per entry in uyirMeiChart.
        assertEquals(TamilLessonText.uyirMeiChart.size(), ((ListView) chart.findViewById(R.id.table_list)).getCount());
        // Row 0 is the header: its first cell shows an image instead of text, and its texts are
        // the twelve vowels in order.
        View header = row(chart, R.id.table_list, 0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.elluthu_cell_img1).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.elluthu_cell_txt1).getVisibility());
        assertEquals(Arrays.asList("அ", "ஆ", "இ", "ஈ", "உ", "ஊ", "எ", "ஏ", "ஐ", "ஒ", "ஓ", "ஔ"), texts(header));
        // Other rows show the comma-separated parts of the matching chart entry as their cells,
        // checked here for row 1.
        assertEquals(Arrays.asList(TamilLessonText.uyirMeiChart.get(1).split(",")), texts(row(chart, R.id.table_list, 1)));

        National_Symbol symbols = AppFlow.open(hub, R.id.national_symbol, National_Symbol.class);
        // Row 0 draws its picture on the left and row 1 on the right; each row's texts come in the
        // order title, then name.
        View flag = row(symbols, R.id.nsym_list_view, 0);
        View bird = row(symbols, R.id.nsym_list_view, 1);
        assertEquals(Arrays.asList("மூவண்ணக் கொடி", "தேசியக் கொடி"), texts(flag));
        assertEquals(Arrays.asList("தேசியப் பறவை", "மயில்"), texts(bird));
        assertNotNull(((ImageView) flag.findViewById(R.id.img_left_img)).getDrawable());
        assertNotNull(((ImageView) bird.findViewById(R.id.img_right_img)).getDrawable());

        // buttons and data are parallel by index. The lesson opened by buttons[i] must list
        // exactly lessonLines(data.get(i)) as the texts under R.id.rl, so a new button needs its
        // data at the same index.
        int[] buttons = {R.id.uyir_elluthu, R.id.mei_elluthu, R.id.autha_elluthu, R.id.english_letters,
                R.id.tamil_valthu, R.id.tamil_desiyagetham};
        List<List<String>> data = Arrays.asList(TamilLessonText.vowelLessons, TamilLessonText.consonantLessons,
                TamilLessonText.aythamLessons, TamilLessonText.alphabetLessons,
                TamilLessonText.tamilThaiVazhthuVerses, TamilLessonText.songLyrics);
        for (int i = 0; i < buttons.length; i++) {
            Tamil_Eluthukkal lesson = AppFlow.open(hub, buttons[i], Tamil_Eluthukkal.class);
            assertEquals(lessonLines(data.get(i)), texts(lesson.findViewById(R.id.rl)));
        }

        // Back from the hub finishes it and starts no other screen.
        hub.onBackPressed();
        assertTrue(hub.isFinishing());
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void writerLineIsShownAsARightAlignedBox() {
        Tamil_Eluthukkal lesson = AppFlow.open(hub(), R.id.uyir_elluthu, Tamil_Eluthukkal.class);
        // A "Writer_" line is added with the tag stripped, as a TextView at the end of R.id.rl
        // laid out with END gravity so the name sits on the right.
        lesson.addItem("Writer_பாரதியார்");
        LinearLayout lines = lesson.findViewById(R.id.rl);
        TextView writer = (TextView) lines.getChildAt(lines.getChildCount() - 1);
        assertEquals("பாரதியார்", writer.getText().toString());
        assertEquals(Gravity.END, ((LinearLayout.LayoutParams) writer.getLayoutParams()).gravity);
    }

    @Test
    public void eachArithmeticTableOpensAtTheTappedNumberAndBackReturnsToTheGrid() {
        // buttons and signs are parallel by operation index: 0 multiply, 1 add, 2 subtract, 3
        // divide.
        int[] buttons = {R.id.perukkal_vaaipadu, R.id.kuttal_vaaipadu, R.id.kalithal_vaaipadu, R.id.vaguthal_vaaipadu};
        String[] signs = {"X", "+", "-", "÷"};
        Tamil_Elluthkkal_Activity hub = hub();
        for (int op = 0; op < buttons.length; op++) {
            Vaaipadukal tables = AppFlow.open(hub, buttons[op], Vaaipadukal.class);
            // Idling lets the grid create its child views, so getChildAt below can find them.
            shadowOf(Looper.getMainLooper()).idle();
            GridView grid = tables.findViewById(R.id.category_gridview);
            assertEquals(20, grid.getCount());
            // Child 2 is the third cell, table 3. Its label has whitespace runs collapsed to one
            // space before comparing, giving "3 X 3" on the multiply screen.
            View cell = grid.getChildAt(2);
            String label = ((TextView) cell.findViewById(R.id.cate_x_txt)).getText().toString();
            assertEquals("3 " + signs[op] + " 3", label.replaceAll("\\s+", " "));
            // Tapping the cell swaps the grid for a pager of 20 tables, positioned on zero-based
            // item 2 for table 3.
            cell.findViewById(R.id.cate_lay).performClick();

            ViewPager pager = pager(tables, R.id.vaai_viewpager);
            assertEquals(20, pager.getAdapter().getCount());
            assertEquals(2, pager.getCurrentItem());
            ListView list = currentPage(pager).findViewById(R.id.vaaipadu_list);
            assertEquals(20, list.getCount());
            // Each page lists rows 1 to 20, with the table number 3 as the right operand. For
            // division the left operand is 3*i so the answer stays whole: i=4 gives "12 ÷ 3 = 4".
            // Subtraction can go negative: i=1 gives "1 - 3 = -2".
            for (int i = 1; i <= 20; i++) {
                int[] answers = {i * 3, i + 3, i - 3, i};
                String expected = (op == 3 ? 3 * i : i) + " " + signs[op] + " 3 = " + answers[op];
                assertEquals(expected, String.join(" ", texts(list.getAdapter().getView(i - 1, null, list))));
            }

            // The first back returns from the pager to the grid inside the same activity, which
            // must not finish. Only the second back finishes it.
            tables.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(tables.findViewById(R.id.category_gridview));
            assertFalse(tables.isFinishing());
            tables.onBackPressed();
            assertTrue(tables.isFinishing());
        }
    }

    /**
     * Builds cell number-1 from the adapter instead of using a laid-out child, so any table from 1
     * to 20 can be opened even when its cell is off screen. It then clicks the cell and returns
     * the pager.
     */
    private static ViewPager openTable(Vaaipadukal tables, int number) {
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = tables.findViewById(R.id.category_gridview);
        grid.getAdapter().getView(number - 1, null, grid).findViewById(R.id.cate_lay).performClick();
        return pager(tables, R.id.vaai_viewpager);
    }

    @Test
    public void tablePagerButtonsStopAtTheFirstAndLastTable() {
        Vaaipadukal tables = AppFlow.open(hub(), R.id.perukkal_vaaipadu, Vaaipadukal.class);
        ViewPager pager = openTable(tables, 1);
        assertEquals(0, pager.getCurrentItem());
        // On the first table the backward button is hidden and the forward button names the next
        // table, "2 X 2". Clicking forward moves the pager from item 0 to item 1.
        assertEquals(View.GONE, tables.findViewById(R.id.backword_vaai_lay).getVisibility());
        assertEquals("2 X 2", ((TextView) tables.findViewById(R.id.forword_vaai_txt)).getText().toString());
        tables.findViewById(R.id.forword_vaai_lay).performClick();
        assertEquals(1, pager.getCurrentItem());

        // Back returns to the grid, so openTable can pick another table in the same activity.
        tables.onBackPressed();
        pager = openTable(tables, 20);
        assertEquals(19, pager.getCurrentItem());
        // On the last table, item 19, the forward button is hidden and the backward button names
        // table 19; clicking it moves to item 18.
        assertEquals(View.GONE, tables.findViewById(R.id.forword_vaai_lay).getVisibility());
        assertEquals(View.VISIBLE, tables.findViewById(R.id.backword_vaai_lay).getVisibility());
        assertEquals("19 X 19", ((TextView) tables.findViewById(R.id.backword_vaai_txt)).getText().toString());
        tables.findViewById(R.id.backword_vaai_lay).performClick();
        assertEquals(18, pager.getCurrentItem());
    }

    @Test
    public void topicScreensShowTheirTabsAndTabsMoveThePager() {
        // buttons, screens and firstLines are parallel by screen index. firstLines[s] holds the
        // first text of each tab page, so its length is also the expected tab count and page
        // count.
        int[] buttons = {R.id.engal_txt, R.id.good_act_txt, R.id.kalangal_txt, R.id.month_txt, R.id.paramparai_txt,
                R.id.tamilnadu_txt, R.id.formula_txt};
        Class<?>[] screens = {Engal_Activity.class, Good_act_activity.class, Kalangal_activity.class, Month_activity.class,
                Paramparai_activity.class, Tamil_Nadu_activity.class, Unit_activity.class};
        String[][] firstLines = {
                {"3", "௧"},
                {"நல்ல செயல்கள்", "பேசும் முறைகள்", "வாழ்வின் படிகள்"},
                {"பருவ காலங்கள்", "வாரத்தின் நாட்கள்", "நேரங்கள்"},
                {"தமிழ் மாதங்கள்", "ஆங்கில மாதங்கள்"},
                {"பரம்பரை", "பதினாறு செல்வங்கள்"},
                {"ஊர்களும் உணவுகளும்", "மாவட்டங்களும் ஆறுகளும்", "கோபுரங்களின் உயரம்"},
                {"சதுரத்தின் பரப்பு = பக்கம் x பக்கம்", "அடிப்படை அளவீடுகள்", "இறங்குமுக அளவீடுகள்"}};
        Tamil_Elluthkkal_Activity hub = hub();
        for (int s = 0; s < screens.length; s++) {
            @SuppressWarnings("unchecked")
            Activity screen = AppFlow.open(hub, buttons[s], (Class<Activity>) screens[s]);
            // Every topic screen uses the same tab and pager ids, so one lookup fits all seven.
            TabLayout tabs = screen.findViewById(R.id.paramparai_tablay);
            ViewPager pager = pager(screen, R.id.paramparai_viewpager);
            assertEquals(firstLines[s].length, tabs.getTabCount());
            assertEquals(firstLines[s].length, pager.getAdapter().getCount());
            // Tabs are selected from last to first, so every select moves the pager away from its
            // starting item. The class name is passed as the assertion message so a failure names
            // the screen.
            for (int t = firstLines[s].length - 1; t >= 0; t--) {
                tabs.getTabAt(t).select();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(screens[s].getSimpleName(), t, pager.getCurrentItem());
                assertEquals(screens[s].getSimpleName(), firstLines[s][t], texts(currentPage(pager)).get(0));
            }
            // Setting the pager directly must also move the selected tab, which checks that the
            // link runs both ways. Item 1 exists because every screen here has at least two tabs.
            pager.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[s].getSimpleName(), 1, tabs.getSelectedTabPosition());
        }
    }
}

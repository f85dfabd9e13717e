package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdHelper;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

/** J1: the splash copies the asset database on first run and then opens home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchInstallsTheDatabaseAndOpensHome() {
        // Clearing the shared banner makes home() create it anew, so a banner left by an earlier
        // test cannot pass the check.
        AdHelper.adView = null;
        MainActivity home = AppFlow.home();
        // The shared banner outlives the screen, so it holds the application, not the activity.
        assertSame(home.getApplication(), AdHelper.adView.getContext());
        // A non-empty table shows the asset database was copied before home opened.
        SQLiteDatabase db = home.openOrCreateDatabase("Tamil_perumai_copy.db", 0, null);
        Cursor c = db.rawQuery("select count(*) from thirukural", null);
        c.moveToFirst();
        assertTrue(c.getInt(0) > 0);
        c.close();
        assertEquals(TK.class, AppFlow.open(home, R.id.tirukkural_txt, TK.class).getClass());
    }
}

/*
 * Robolectric tests of the home screen, each reached through AppFlow.home. They cover launch side
 * effects (the 06:00 alarm and the one-time database copy), the privacy consent dialog, the
 * sections and their theme colours, the network check before the policy page, theme cycling, the
 * rate dialog driven by a stored launch count, the update banner fed by a FakeAppUpdateManager,
 * the share chooser, the settings dialog and Back. Preferences and the copied database persist
 * across launches within one test, so a later launch sees what an earlier one stored. Static
 * helpers read colours off view backgrounds and compare them with ThemeHelper's colour lists.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.ThemeHelper;
import app.main.listeners.UpdateAvailabilityListener;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Daily_Game.Dailytest;

/** J1 (alarm, one-time copy), J2 consent, J3 home, J4 privacy, J12 theme, J13 rate, J14 update, J17 share, J18 settings, J20 Back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The same preferences file, named "", that the app reads and writes.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("", 0);
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline. A connected Wi-Fi NetworkInfo reads as online.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static void assertMarketPage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(),
                intent.getDataString());
    }

    /**
     * Expects a plain ColorDrawable background. Any other background type throws
     * ClassCastException here.
     */
    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * For shape backgrounds, the fill is a ColorStateList, and its default colour is compared.
     */
    static int fill(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /**
     * Picks a theme's colour string and parses it. For example, theme 0 reads the first entry of
     * the list.
     */
    static int color(List<String> colors, int theme) {
        return Color.parseColor(colors.get(theme));
    }

    /**
     * Returns the first column of the first row, so the query must yield one integer.
     * Try-with-resources closes the cursor even when an assertion fails.
     */
    static int count(SQLiteDatabase db, String sql) {
        try (Cursor c = db.rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void splashArmsTheSixOClockAlarmAndCopiesTheDatabaseOnlyOnce() {
        // The app reads the hour from Robolectric's clock (Time) and the date from the real one (Calendar).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        MainActivity home = AppFlow.home();
        ScheduledAlarm alarm = shadowOf(home.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // The alarm must lie strictly ahead and no more than one day away.
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= TimeUnit.DAYS.toMillis(1));
        // The alarm's saved intent must target the Dailytest receiver.
        assertEquals(Dailytest.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // A "move_db" value of 1 marks the database copy as done.
        assertEquals(1, prefs().getInt("move_db", 0));

        // Marks a row in the copy, then launches again. Had the copy run again, the mark would be
        // lost; it stays 1. The second launch also leaves a single alarm pending.
        SQLiteDatabase copy = home.openOrCreateDatabase("Tamil_perumai_copy.db", 0, null);
        copy.execSQL("update thirukural set is_fav = 1 where id = 1");
        copy.close();
        AppFlow.home();
        copy = home.openOrCreateDatabase("Tamil_perumai_copy.db", 0, null);
        assertEquals(1, count(copy, "select is_fav from thirukural where id = 1"));
        copy.close();
        assertEquals(1, shadowOf(home.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }

    @Test
    public void privacyConsentIsAskedOnEveryLaunchUntilAgreed() {
        AppFlow.home();
        // The first launch shows the consent dialog, which has an agree button.
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull(first.findViewById(R.id.btn_agree));
        AppFlow.home();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Without agreement, the next launch shows a new consent dialog that cannot be cancelled.
        assertTrue(consent != first && consent.isShowing());
        assertFalse(shadowOf(consent).isCancelable());

        // Offline, the privacy button shows a toast and opens no new dialog.
        setOnline(false);
        consent.findViewById(R.id.btn_privacy).performClick();
        assertEquals("Please check your internet", ShadowToast.getTextOfLatestToast());
        assertSame(consent, ShadowDialog.getLatestDialog());
        setOnline(true);
        consent.findViewById(R.id.btn_privacy).performClick();
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("https://policy.example/privacy/home", shadowOf(page).getLastLoadedUrl());

        // Agreeing dismisses the dialog and stores the marker. The next launch then shows no
        // dialog at all, so the count of shown dialogs stays the same.
        consent.findViewById(R.id.btn_agree).performClick();
        assertFalse(consent.isShowing());
        assertEquals("first_time_privacy", prefs().getString("first_time_privacy", ""));
        int shown = ShadowDialog.getShownDialogs().size();
        AppFlow.home();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void homeShowsTheSectionsTheVersionAndTheTheme() {
        MainActivity home = AppFlow.home();
        // All eleven section entries must be shown, hold text and have a click listener.
        int[] ids = {R.id.tirukkural_txt, R.id.proverb_txt, R.id.leader_history_txt, R.id.kulandai_padal_txt,
                R.id.ponmozhi_txt, R.id.avai_txt, R.id.konraiventhan_txt, R.id.muthurai_txt, R.id.nalvazhi_txt,
                R.id.bharathiyar_txt, R.id.vaaipadu_txt};
        for (int id : ids) {
            TextView entry = home.findViewById(id);
            assertTrue(entry.isShown() && entry.length() > 0 && entry.hasOnClickListeners());
        }
        assertEquals("திருக்குறள்", ((TextView) home.findViewById(R.id.tirukkural_txt)).getText().toString());
        assertEquals(home.getString(R.string.app_name), ((TextView) home.findViewById(R.id.title_txt)).getText().toString());
        // The version label ends with the version name after " - ".
        assertTrue(((TextView) home.findViewById(R.id.gamemode)).getText().toString().endsWith(" - 1.0"));
        // Without a stored theme, home uses theme 0 for the root, the toolbar-coloured entries and
        // the stroke-coloured entries.
        assertEquals(color(ThemeHelper.rootColors, 0), background(home.findViewById(R.id.root_lay)));
        assertEquals(color(ThemeHelper.toolbarColors, 0), fill(home.findViewById(R.id.tirukkural_txt)));
        assertEquals(color(ThemeHelper.strokeColors, 0), fill(home.findViewById(R.id.proverb_txt)));
        assertEquals(color(ThemeHelper.strokeColors, 0), fill(home.findViewById(R.id.privacy_lay)));
        assertEquals(color(ThemeHelper.toolbarColors, 0), fill(home.findViewById(R.id.appshare_lay)));
    }

    @Test
    public void privacyPolicyFromHomeNeedsTheNetwork() {
        MainActivity home = AppFlow.home();
        int shown = ShadowDialog.getShownDialogs().size();
        setOnline(false);
        home.findViewById(R.id.privacy_lay).performClick();
        assertEquals("Please check your internet..", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        setOnline(true);
        home.findViewById(R.id.privacy_lay).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        WebView page = policy.findViewById(R.id.webView);
        assertEquals("https://privacy-policy.example/home", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void themeButtonCyclesTheSixColoursAndWrapsToTheFirst() {
        MainActivity home = AppFlow.home();
        // Starting from theme 0, each click advances the theme by one and wraps from 5 back to 0,
        // so there are six themes.
        for (int expected : new int[] {1, 2, 3, 4, 5, 0}) {
            home.findViewById(R.id.main_theme_lay).performClick();
            assertEquals(expected, prefs().getInt("my_theme", -1));
            assertEquals(color(ThemeHelper.rootColors, expected), background(home.findViewById(R.id.root_lay)));
            assertEquals(color(ThemeHelper.strokeColors, expected), fill(home.findViewById(R.id.proverb_txt)));
            assertEquals(color(ThemeHelper.toolbarColors, expected), fill(home.findViewById(R.id.ponmozhi_txt)));
        }
    }

    @Test
    public void rateDialogComesWhenTheStoredLaunchCountReads30() {
        // Consent is pre-agreed so no consent dialog gets in the way. Starting at 29, the first
        // launch stores 30 and shows no dialog. The next launch reads 30, shows the rate dialog
        // and resets the count to 0.
        prefs().edit().putString("first_time_privacy", "first_time_privacy").putInt("call_rate_main", 29).commit();
        AppFlow.home();
        assertEquals(30, prefs().getInt("call_rate_main", -1));
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity home = AppFlow.home();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(0, prefs().getInt("call_rate_main", -1));
        // Yes opens the store page and dismisses the dialog.
        rate.findViewById(R.id.yes_rate).performClick();
        assertMarketPage(shadowOf(home).getNextStartedActivity());
        assertFalse(rate.isShowing());

        prefs().edit().putInt("call_rate_main", 30).commit();
        AppFlow.home();
        Dialog later = ShadowDialog.getLatestDialog();
        // No only dismisses the dialog, and the count is again 0.
        later.findViewById(R.id.no_rate).performClick();
        assertFalse(later.isShowing());
        assertEquals(0, prefs().getInt("call_rate_main", -1));
    }

    @Test
    public void rateEntriesOnHomeAndInSettingsOpenTheMarketPage() {
        MainActivity home = AppFlow.home();
        // The home rating row and the settings "rate us" row each open the same store page.
        home.rating_lay.performClick();
        assertMarketPage(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.main_setting_lay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rateus_lay).performClick();
        assertMarketPage(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void updateBannerShowsOnlyWhenPlayOffersAnImmediateUpdate() {
        MainActivity home = AppFlow.home();
        View banner = home.findViewById(R.id.update_alert_lay);
        // The banner stays hidden until update information arrives.
        assertEquals(View.GONE, banner.getVisibility());

        FakeAppUpdateManager play = new FakeAppUpdateManager(home);
        // An update offered only as FLEXIBLE keeps the banner hidden.
        play.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        play.getAppUpdateInfo().addOnSuccessListener(new UpdateAvailabilityListener(home));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());

        // An update offered without a type restriction allows an immediate update. The banner
        // shows, its text runs home.updateAnimation, and a tap opens the store page.
        play.setUpdateAvailable(2);
        play.getAppUpdateInfo().addOnSuccessListener(new UpdateAvailabilityListener(home));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertSame(home.updateAnimation, home.findViewById(R.id.update_now_txt).getAnimation());
        banner.performClick();
        assertMarketPage(shadowOf(home).getNextStartedActivity());

        // When no update is offered, the banner hides again and its animation is cleared.
        play.setUpdateNotAvailable();
        play.getAppUpdateInfo().addOnSuccessListener(new UpdateAvailabilityListener(home));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(home.findViewById(R.id.update_now_txt).getAnimation());
    }

    @Test
    public void shareSendsTheAppLinkThroughAChooser() {
        MainActivity home = AppFlow.home();
        // Clicking a section starts an activity. Popping that intent makes the next one read the
        // chooser started by the share click.
        home.findViewById(R.id.muthurai_txt).performClick();
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.appshare_lay).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/*", send.getType());
        assertEquals(home.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must end with the app's share link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://share-link.example/Tamil"));
    }

    static String font(TextView text) {
        // Robolectric's shadow typeface records the asset path as the family name, so callers
        // check that it contains the font file name.
        return ((ShadowTypeface) Shadow.extract(text.getTypeface())).getFontDescription().getFamilyName();
    }

    @Test
    public void settingsToggleThemeFontAndSoundAndTheFontReachesHomeOnCloseAndRelaunch() {
        // Starting from font position 3, each font click advances one position, giving the three
        // file names below in order.
        prefs().edit().putInt("Fonts_position", 3).commit();
        MainActivity home = AppFlow.home();
        home.findViewById(R.id.main_setting_lay).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());

        // The theme row advances the theme from 0 to 1 and recolours the settings toolbar straight
        // away.
        settings.findViewById(R.id.theme_lay).performClick();
        assertEquals(1, prefs().getInt("my_theme", -1));
        assertEquals(color(ThemeHelper.toolbarColors, 1),
                background(settings.findViewById(R.id.setting_tool_lay)));

        TextView title = settings.findViewById(R.id.setting_title_txt);
        for (String expected : new String[] {"tamil_collect_d.TTF", "TAMHN0BT.TTF", "tamil_collect_a.TTF"}) {
            settings.findViewById(R.id.font_lay).performClick();
            assertEquals(expected, prefs().getString("Fonts", ""));
            assertTrue(font(title).contains(expected));
        }

        // The sound row toggles "Sound" between 1 (off) and 0 (on), showing a toast for each
        // state.
        settings.findViewById(R.id.sound_lay).performClick();
        assertEquals(1, prefs().getInt("Sound", -1));
        assertEquals("ஒலி அமைப்பு நீக்கப்பட்டது", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.sound_lay).performClick();
        assertEquals(0, prefs().getInt("Sound", -1));
        assertEquals("ஒலி அமைக்கப்பட்டது", ShadowToast.getTextOfLatestToast());

        // Closing the dialog and idling applies the chosen font and theme 1 to home.
        settings.findViewById(R.id.setting_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.isShowing());
        assertTrue(font(home.findViewById(R.id.tirukkural_txt)).contains("tamil_collect_a.TTF"));
        assertEquals(color(ThemeHelper.rootColors, 1), background(home.findViewById(R.id.root_lay)));

        // A fresh launch reads the saved font and applies it to the title, the sections and the
        // update text.
        MainActivity relaunched = AppFlow.home();
        for (int id : new int[] {R.id.title_txt, R.id.tirukkural_txt, R.id.vaaipadu_txt, R.id.update_now_txt}) {
            assertTrue(font(relaunched.findViewById(id)).contains("tamil_collect_a.TTF"));
        }
    }

    @Test
    public void backOnHomeShowsTheThemedLoadingScreenThenFinishes() {
        // With theme 3 stored, Back replaces the content with the loading layout coloured for
        // theme 3. The activity finishes only after about one second has run.
        prefs().edit().putInt("my_theme", 3).commit();
        MainActivity home = AppFlow.home();
        home.onBackPressed();
        assertNull(home.findViewById(R.id.tirukkural_txt));
        assertEquals(color(ThemeHelper.rootColors, 3), background(home.findViewById(R.id.loading_lay)));
        assertFalse(home.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(home.isFinishing());
    }
}

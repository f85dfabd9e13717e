/*
 * Robolectric tests of the daily notification. They cover the alarm armed at launch, the
 * notification it posts, the three notification styles cycled by "noti_count", and re-arming after
 * boot or with notifications switched off. Each test reads the single pending alarm through the
 * AlarmManager shadow and the posted notification under id 4 through the NotificationManager
 * shadow. The receive helper sends a broadcast, then drains the main looper so the receiver has
 * run before anything is asserted.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.Calendar;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Daily_Game.Dailytest;

/** J19: the daily 06:00 notification. */
@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The receiver reads the time of day from Robolectric's clock and the date from the real one: line them up. */
    @Before
    public void realClock() {
        // Robolectric's clock and the wall clock start apart. Advancing the former by the gap
        // makes both report the same instant, so the hour and the date the receiver combines
        // belong to the same moment.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The one alarm pending, or null. */
    private ScheduledAlarm alarm() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // A second pending alarm would mean a delivery armed a new alarm instead of replacing the
        // old one, and this assertion fails.
        assertTrue(alarms.getScheduledAlarms().size() <= 1);
        return alarms.peekNextScheduledAlarm();
    }

    private void receive(String action) {
        // A null action sends an explicit intent to Dailytest, as the alarm's own PendingIntent
        // does. Any other action goes out as an implicit broadcast limited to this package, as the
        // system sends boot.
        Intent intent = action == null ? new Intent(app, Dailytest.class) : new Intent(action).setPackage(app.getPackageName());
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int notiCount() {
        // Reads the same preferences file the app writes. The value is 0 before any notification
        // has been counted.
        return app.getSharedPreferences("", 0).getInt("noti_count", 0);
    }

    private static void assertArmedAtSix(ScheduledAlarm alarm) {
        assertNotNull("next alarm armed", alarm);
        assertEquals(AlarmManager.RTC, alarm.getType());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(6, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        long now = System.currentTimeMillis();
        // The trigger must fall after now minus one second of slack and at most 25 hours ahead.
        // The extra hour allows for a daylight-saving change. For example, an alarm armed at 07:00
        // fires at the next day's 06:00, 23 hours ahead.
        assertTrue("next 06:00 is ahead, within a day (DST: 25 h)", alarm.getTriggerAtMs() > now - 1000
                && alarm.getTriggerAtMs() <= now + 25 * 3600 * 1000L);
    }

    @Test
    public void alarmArmedAtLaunchPostsANotificationThatOpensHome() throws Exception {
        AppFlow.home();
        ScheduledAlarm armed = alarm();
        assertArmedAtSix(armed);

        // Sending the alarm's PendingIntent delivers what the alarm would. The idle that follows
        // lets the receiver post the notification and arm the next one.
        armed.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        Notification n = notifications().getNotification(4);
        assertNotNull("daily notification posted", n);
        assertEquals(1, notifications().size());
        // After posting, the receiver must have armed the next 06:00, so the daily chain goes on
        // without a new launch.
        assertArmedAtSix(alarm());

        // Tapping the notification must start MainActivity, and that activity must set up far
        // enough to show the home list.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(MainActivity.class, opened).setup().get().findViewById(R.id.tirukkural_txt));
    }

    @Test
    public void countCyclesThroughTheThreeStyles() {
        String[] styles = new String[4];
        int[] counts = new int[4];
        // Four deliveries in a row. The stored count must run 1, 2, 3, then wrap to 1, so the
        // fourth delivery repeats the first style.
        for (int i = 0; i < 4; i++) {
            receive(null);
            counts[i] = notiCount();
            Notification n = notifications().getNotification(4);
            // Classifies each notification by how it was built. The expanded custom layout
            // daily_normal_expand counts as "daily", the BigPictureStyle template counts as
            // "bigpicture", and anything else is recorded by its title.
            if (n.bigContentView != null && n.bigContentView.getLayoutId() == R.layout.daily_normal_expand) {
                styles[i] = "daily";
            } else if (Notification.BigPictureStyle.class.getName().equals(n.extras.getString(Notification.EXTRA_TEMPLATE))) {
                styles[i] = "bigpicture";
            } else {
                styles[i] = String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
            }
        }
        assertEquals("1,2,3,1", counts[0] + "," + counts[1] + "," + counts[2] + "," + counts[3]);
        assertEquals("daily", styles[0]);
        assertEquals("bigpicture", styles[1]);
        assertEquals(app.getString(R.string.app_name), styles[2]);
        assertEquals("daily", styles[3]);
        // Every style posts under the same id 4, so each new notification replaces the last and
        // only one is ever shown.
        assertEquals(1, notifications().size());
    }

    @Test
    public void bootAndSwitchedOffPostNothingButReArm() {
        // A boot broadcast posts no notification but must still arm the 06:00 alarm.
        receive(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(0, notifications().size());
        assertArmedAtSix(alarm());

        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm().operation);
        assertNull(alarm());
        // A "notification_setting" of 1 suppresses the notification, yet the receiver still
        // re-arms the next 06:00.
        app.getSharedPreferences("", 0).edit().putInt("notification_setting", 1).commit();
        receive(null);
        assertEquals(0, notifications().size());
        assertArmedAtSix(alarm());
    }
}

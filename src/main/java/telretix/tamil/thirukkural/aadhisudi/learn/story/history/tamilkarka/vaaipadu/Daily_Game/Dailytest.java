/*
 * Runs a daily notification cycle from a broadcast receiver that reschedules itself. scheduleAlarm
 * sets a one-shot RTC alarm for 6:00, today or tomorrow as resolveDayLabel decides, that is aimed
 * back at this receiver. onReceive advances a stored counter and shows one notification when the
 * setting allows and the broadcast is not a boot event. It then cancels the pending alarm and
 * schedules the next one. cancelAlarm and scheduleAlarm build their PendingIntent with the same
 * request code and flags, which is what lets one cancel the other.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Daily_Game;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.widget.Toast;

import ads.PreferenceHelper;

import app.notification.NotificationHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class Dailytest
extends BroadcastReceiver {
    public PreferenceHelper prefsHelper;
    public NotificationHelper notificationHelper = null;

    /**
     * Compares only hours and minutes, because both strings are parsed with the same pattern onto
     * the same base day. The result is "tomo" when now is at or past the target and "today"
     * otherwise; for example, with target 6:0 it gives "tomo" at 7:30 and at exactly 6:00, and
     * "today" at 5:15.
     */
    public static String resolveDayLabel(String hr, String min) throws ParseException {
        String newT = hr + ":" + min;
        Time now = new Time();
        now.setToNow();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String crT = now.hour + ":" + now.minute;
        Date curTime = sdf.parse(crT);
        Date newTime = sdf.parse(newT);
        System.out.println("curTime 2 : " + now.hour + ":" + now.minute);
        System.out.println("newTime 2 : " + hr + ":" + min);
        String label = "today";
        if (curTime.compareTo(newTime) >= 0) {
            label = "tomo";
        }
        System.out.println("A2----------" + label);
        return label;
    }

    public void cancelAlarm(Context context) {
        // This intent has no "onetime" extra, but PendingIntent matching ignores extras, so it
        // still finds the alarm that scheduleAlarm created with request code 4.
        Intent intent = new Intent(context, Dailytest.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 4, intent, 4);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent as well as the alarm means the next getBroadcast call
        // builds a fresh one.
        pendingIntent.cancel();
    }

    public void scheduleAlarm(Context context, String label) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent ini = new Intent(context, Dailytest.class);
        Boolean NotiOneTime = false;
        ini.putExtra("onetime", NotiOneTime);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 4, ini, 4);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The hour is fixed at 6, so the label must come from resolveDayLabel("6", "0") to agree.
        // Milliseconds are not reset.
        calendar.set(Calendar.HOUR_OF_DAY, 6);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Any label other than "tomo" keeps today's date.
        if (label.equals("tomo")) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // set fires only once, so onReceive schedules the next alarm itself.
        alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.prefsHelper = new PreferenceHelper();
        this.notificationHelper = new NotificationHelper(context);
        new Random();
        // The stored counter cycles 1, 2, 3: a value of 0 or 3 resets it to 1, and anything else
        // goes up by one. For example, a stored 2 becomes 3, and on the next broadcast 3 becomes
        // 1.
        if (this.prefsHelper.getInt(context, "noti_count") == 0 || this.prefsHelper.getInt(context, "noti_count") == 3) {
            this.prefsHelper.putInt(context, "noti_count", 1);
        } else {
            int noti_count = 1 + this.prefsHelper.getInt(context, "noti_count");
            this.prefsHelper.putInt(context, "noti_count", noti_count);
        }
        int Noti_count = this.prefsHelper.getInt(context, "noti_count");
        Toast.makeText(context, "noti_count : " + Noti_count, Toast.LENGTH_SHORT).show();
        System.out.println("-----gg i1 : " + Noti_count);
        String action = intent.getAction();
        // A null action counts as not boot. A boot broadcast still updates the counter and
        // reschedules the alarm, but it shows no notification.
        Boolean is_boot = action != null && action.equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED) ? true : false;
        // Notifications are shown only while "notification_setting" reads 0.
        if (this.prefsHelper.getInt(context, "notification_setting") == 0) {
            if (!is_boot.booleanValue()) {
                if (Noti_count == 1) {
                    this.notificationHelper.showDailyNotification(context);
                }
                else if (Noti_count == 2) {
                    this.notificationHelper.showBigPictureNotification(context);
                }
                else if (Noti_count == 3) {
                    this.notificationHelper.showDateNotification(context);
                }
                else if (Noti_count == 4) {
                    this.notificationHelper.showExpandedNotification(context);
                }
                else if (Noti_count == 5) {
                    this.notificationHelper.showCollapsedNotification(context);
                }
            }
        }
        // Cancelling first leaves only the newly scheduled alarm pending, and this runs on every
        // broadcast.
        this.cancelAlarm(context);
        try {
            // If parsing throws, no alarm stays pending, because the previous one was already
            // cancelled above.
            this.scheduleAlarm(context, Dailytest.resolveDayLabel("6", "0"));
            System.out.println("Aleram-----2");
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Builds and posts the app's notifications, each of which opens MainActivity when tapped. On
 * Android O and later, the constructor registers the channel "default", and the show methods use
 * that channel id on those versions. Each show method is self-contained: it builds its
 * notification, creates a PendingIntent and fetches its own NotificationManager from the context
 * it is given. All five post under id 4, so any call replaces whatever notification an earlier
 * call left showing. Three of them also put today's date, formatted as a padded year-month-day
 * string, on the launch intent.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import java.util.Calendar;

/**
 * Extends ContextWrapper so that getSystemService and getResources, when called without a context
 * argument, resolve against the base context given to the constructor.
 */
public class NotificationHelper  extends ContextWrapper {


    /**
     * Assigned only by the constructor on Android O and later, and left null on older versions;
     * the show methods fetch their own manager instead of reading this field.
     */
    public NotificationManager notificationManager;


    /**
     * Stays null below Android O, because channels are created only on O and later.
     */
    public NotificationChannel notificationChannel = null;


    /**
     * Construct this helper before any show method runs on Android O and later: builders there
     * refer to channel "default", which only this constructor creates.
     */
    public NotificationHelper(Context base){
        super(base);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The id "default" must match the string passed to every O-and-later builder below, or
            // those notifications have no channel to post to.
            notificationChannel = new NotificationChannel("default", "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setShowBadge(true);
            // VISIBILITY_PRIVATE means the lock screen shows that a notification exists but hides
            // its content.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            if(notificationManager == null){
                notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // The system treats a channel id as a key, so creating "default" again on a later
            // construction reuses the existing channel and keeps the user's settings for it.
            notificationManager.createNotificationChannel(notificationChannel);
        }

    }


    /**
     * Posts a notification with a fixed Tamil title, the app logo as the large icon and the bigpic
     * drawable as the expanded image; tapping it opens MainActivity. The two version branches
     * differ only in the channel id passed to the builder.
     */
    public void showBigPictureNotification(Context context){

        Notification notification;


        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){



            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();

            bigPictureStyle.setBigContentTitle("தமிழ் பெருமைகளை உரிமையோடு எடுத்துரைக்கும் நம் தமிழ் களஞ்சியம்");
            bigPictureStyle.setSummaryText("");
            // Decodes the full bitmap from resources on every call; nothing caches it between
            // notifications.
            bigPictureStyle.bigPicture(BitmapFactory.decodeResource(context.getResources(), R.drawable.bigpic));

            Intent appActivityItem = new Intent(context,MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because the launch can come from outside an
            // activity, and CLEAR_TOP closes any activities stacked above an existing
            // MainActivity.
            appActivityItem.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 and the same target class match the PendingIntent made by
            // showDateNotification, so FLAG_UPDATE_CURRENT replaces its extras with this intent's,
            // which has none.
            PendingIntent appActivityPendingIntent = PendingIntent.getActivity(context, 0, appActivityItem, PendingIntent.FLAG_UPDATE_CURRENT);


            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
            builder.setSmallIcon(R.drawable.small_icon);
            builder.setAutoCancel(true);
            builder.setLargeIcon(largeIcon);
            // PRIORITY_MAX decides ranking only on versions before O; from O on, the importance of
            // the "default" channel decides it.
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setContentIntent(appActivityPendingIntent);
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
            builder.setContentTitle("தமிழ் பெருமைகளை உரிமையோடு எடுத்துரைக்கும் நம் தமிழ் களஞ்சியம்");
            builder.setContentText("");
            builder.setStyle(bigPictureStyle);
            notification = builder.build();



            NotificationManager NM =  (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Id 4 is shared by every show method, so this replaces any notification one of them
            // posted earlier.
            NM.notify(4, notification);


        }else {


            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();

            bigPictureStyle.setBigContentTitle("தமிழ் பெருமைகளை உரிமையோடு எடுத்துரைக்கும் நம் தமிழ் களஞ்சியம்");
            bigPictureStyle.setSummaryText("");
            bigPictureStyle.bigPicture(BitmapFactory.decodeResource(context.getResources(), R.drawable.bigpic));

            Intent appActivityItem = new Intent(context,MainActivity.class);
            appActivityItem.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent appActivityPendingIntent = PendingIntent.getActivity(context, 0, appActivityItem, PendingIntent.FLAG_UPDATE_CURRENT);



            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);



            // Below O the channel id is ignored, so null is accepted here.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, null);
            builder.setSmallIcon(R.drawable.small_icon);
            builder.setAutoCancel(true);
            builder.setLargeIcon(largeIcon);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setContentIntent(appActivityPendingIntent);
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
            builder.setContentTitle("தமிழ் பெருமைகளை உரிமையோடு எடுத்துரைக்கும் நம் தமிழ் களஞ்சியம்");
            builder.setContentText("");
            builder.setStyle(bigPictureStyle);
            notification = builder.build();



            NotificationManager NM =  (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            NM.notify(4, notification);

        }



    }

    /**
     * Posts a notification that uses the custom layouts daily_normal (collapsed) and
     * daily_normal_expand (expanded, with the exp2 image). Today's date travels with the launch
     * intent, and the tap target uses request code 4.
     */
    public  void showDailyNotification(Context context){

        Notification normal = null;
        Context c = context;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");



            Intent notificationIntent = new Intent(context, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the app's existing task before MainActivity
            // starts, so the user lands on a fresh stack.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);



            // Reads the device's current local date at the moment the notification is built, not
            // when it is tapped.
            Calendar cal = Calendar.getInstance();


            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            // Calendar.MONTH starts at zero, hence the +1. For example, month 2 becomes "3", which
            // padding turns into "03", and day 5 becomes "05", so the string always has a
            // two-digit month and day.
            String month_s = Integer.toString(month+1);
            String day_s = Integer.toString(day);

            if(month_s.length() == 1){
                month_s = "0"+month_s;
            }
            if(day_s.length() == 1){
                day_s = "0"+day_s;
            }
            // today's date as yyyy-MM-dd
            String my_date = year +"-" +month_s+"-"+day_s;

            // The date goes under the extra key "datee"; any reader of it must use exactly this
            // spelling.
            notificationIntent.putExtra("datee",my_date);


            // Request code 4 with target MainActivity is the same pair used by the expanded and
            // collapsed methods, so FLAG_UPDATE_CURRENT lets whichever call ran last decide the
            // extras and flags.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 4,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentIntent(pendingIntent);
            builder.setTicker(context.getResources().getString(R.string.app_name));
            builder.setSmallIcon(R.drawable.small_icon);
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
            builder.setAutoCancel(true);
            // The notification is built first; its view fields are then overwritten directly,
            // which takes the place of the builder's standard layout.
            normal = builder.build();


            RemoteViews collapsedView = new RemoteViews(c.getPackageName(),
                    R.layout.daily_normal);
            // Assigning contentView directly replaces the collapsed look with daily_normal; no
            // title or text was set on the builder, so the layout supplies all visible content.
            normal.contentView = collapsedView;

            RemoteViews expandedView;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                expandedView = new RemoteViews(c.getPackageName(),
                        R.layout.daily_normal_expand);
                // noti_img must exist in daily_normal_expand, or the notification fails to inflate
                // when shown.
                expandedView.setImageViewResource(R.id.noti_img,R.drawable.exp2);
            }else
            {
                expandedView = new RemoteViews(c.getPackageName(),
                        R.layout.daily_normal_expand);
                expandedView.setImageViewResource(R.id.noti_img,R.drawable.exp2);
            }
            // bigContentView supplies the layout shown when the user expands the notification.
            normal.bigContentView = expandedView;

        }else{
            // Same steps as the branch above, without a channel id for older versions.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, null);



            Intent notificationIntent = new Intent(context, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);



            Calendar cal = Calendar.getInstance();


            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            String month_s = Integer.toString(month+1);
            String day_s = Integer.toString(day);

            if(month_s.length() == 1){
                month_s = "0"+month_s;
            }
            if(day_s.length() == 1){
                day_s = "0"+day_s;
            }
            // today's date as yyyy-MM-dd
            String my_date = year +"-" +month_s+"-"+day_s;

            notificationIntent.putExtra("datee",my_date);


            PendingIntent pendingIntent = PendingIntent.getActivity(context, 4,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentIntent(pendingIntent);
            builder.setTicker(context.getResources().getString(R.string.app_name));
            builder.setSmallIcon(R.drawable.small_icon);
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
            builder.setAutoCancel(true);
            normal = builder.build();


            RemoteViews collapsedView = new RemoteViews(c.getPackageName(),
                    R.layout.daily_normal);
            normal.contentView = collapsedView;

            RemoteViews expandedView;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                expandedView = new RemoteViews(c.getPackageName(),
                        R.layout.daily_normal_expand);
                expandedView.setImageViewResource(R.id.noti_img,R.drawable.exp2);
            }else
            {
                expandedView = new RemoteViews(c.getPackageName(),
                        R.layout.daily_normal_expand);
                expandedView.setImageViewResource(R.id.noti_img,R.drawable.exp2);
            }

            normal.bigContentView = expandedView;
        }


        // Uses the caller's context for the manager, not this wrapper's base context.
        NotificationManager NM =  (NotificationManager)c.getSystemService(Context.NOTIFICATION_SERVICE);
        NM.notify(4, normal);
    }




    /**
     * Posts a plain text notification with the app name as title and a fixed Tamil line as body.
     * Tapping it opens MainActivity with today's date attached.
     */
    public void showDateNotification(Context context){
        Notification notification;


        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");


            builder.setSmallIcon(R.drawable.small_icon);



            builder.setAutoCancel(true);
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
            // The title uses this wrapper's resources, while the rest of the method uses the
            // context passed in; both normally belong to the same app.
            builder.setContentTitle(getResources().getString(R.string.app_name));
            builder.setContentText("அன்பு கனிந்த நம் தாய்மொழியின் தொகுப்பே தமிழ் களஞ்சியம் ");




            Intent notificationIntent = new Intent(context, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


            Calendar cal = Calendar.getInstance();


            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            String month_s = Integer.toString(month+1);
            String day_s = Integer.toString(day);

            if(month_s.length() == 1){
                month_s = "0"+month_s;
            }
            if(day_s.length() == 1){
                day_s = "0"+day_s;
            }
            // today's date as yyyy-MM-dd
            String my_date = year +"-" +month_s+"-"+day_s;

            notificationIntent.putExtra("datee",my_date);


            // Request code 0 is shared with showBigPictureNotification, so the two calls update
            // one PendingIntent and the latest call's extras win.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentIntent(pendingIntent);

            notification = builder.build();

        } else {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, null);


            builder.setSmallIcon(R.drawable.small_icon);


            builder.setAutoCancel(true);
            builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
            builder.setContentTitle(getResources().getString(R.string.app_name));
            builder.setContentText("அன்பு கனிந்த நம் தாய்மொழியின் தொகுப்பே தமிழ் களஞ்சியம் ");


            Intent notificationIntent = new Intent(context, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


            Calendar cal = Calendar.getInstance();


            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            String month_s = Integer.toString(month+1);
            String day_s = Integer.toString(day);

            if(month_s.length() == 1){
                month_s = "0"+month_s;
            }
            if(day_s.length() == 1){
                day_s = "0"+day_s;
            }
            // today's date as yyyy-MM-dd
            String my_date = year +"-" +month_s+"-"+day_s;

            notificationIntent.putExtra("datee",my_date);


            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentIntent(pendingIntent);


            notification = builder.build();

        }

        NotificationManager NM =  (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted under the shared id 4, replacing any earlier notification from this helper.
        NM.notify(4, notification);
    }



    /**
     * Builds a notification with the platform Notification.Builder rather than NotificationCompat,
     * then sets its fields directly. It gets a collapsed layout, an expanded layout with the exp2
     * image, a tap target on MainActivity, a small icon, high priority, auto-cancel and the lights
     * flag.
     */
    public void showExpandedNotification(Context c) {

        Notification normal = null;
        Notification.Builder builder = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(c, "default");
        }else
        {
            // The builder constructor without a channel id is the one used before Android O.
            builder = new Notification.Builder(c);
        }

        // Building happens before any setter is called, so the result is an empty notification
        // that the lines below fill in field by field.
        normal = builder.build();
        NotificationManager NM = (NotificationManager) c
                .getSystemService(Context.NOTIFICATION_SERVICE);

        RemoteViews collapsedView = new RemoteViews(c.getPackageName(),
                R.layout.daily_normal);
        normal.contentView = collapsedView;

        RemoteViews expandedView;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            expandedView = new RemoteViews(c.getPackageName(),
                    R.layout.daily_normal_expand);
            expandedView.setImageViewResource(R.id.noti_img,R.drawable.exp2);
        }else
        {
            expandedView = new RemoteViews(c.getPackageName(),
                    R.layout.daily_normal_expand);
            expandedView.setImageViewResource(R.id.noti_img,R.drawable.exp2);
        }

        normal.bigContentView = expandedView;


        Intent notificationIntent = new Intent(c, MainActivity.class);
        // Only CLEAR_TOP is set here, without NEW_TASK, unlike the other methods.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(c,
                4, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setTicker("தமிழ் சுவையை அள்ளித்தரும் நம் தமிழ் களஞ்சியம்");
        builder.setSmallIcon(R.drawable.small_icon);
        builder.setAutoCancel(true);
        // the notification was already built, so copy the settings it needs onto it
        normal.contentIntent = pendingIntent;
        normal.icon = R.drawable.small_icon;

        // Priority is a plain number, not a bit set. With the builder's default priority of 0, 0 |
        // PRIORITY_MAX (2) gives 2, which is PRIORITY_MAX.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            normal.priority = normal.priority | Notification.PRIORITY_MAX;
        // FLAG_AUTO_CANCEL removes the notification when it is tapped, matching the builder's
        // setAutoCancel, which came too late to reach this object.
        normal.flags = normal.flags |Notification.FLAG_AUTO_CANCEL;
        normal.flags |= Notification.FLAG_SHOW_LIGHTS;

        // Id 4 replaces any notification that another method of this helper posted earlier.
        NM.notify(4, normal);

    }

    /**
     * Does the same as showExpandedNotification but sets only the collapsed layout, so the
     * notification has no expanded view of its own.
     */
    public void showCollapsedNotification(Context c) {

        Notification normal = null;
        Notification.Builder builder = null;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(c, "default");
        }else
        {
            builder = new Notification.Builder(c);
        }

        normal = builder.build();
        NotificationManager NM = (NotificationManager) c
                .getSystemService(Context.NOTIFICATION_SERVICE);

        RemoteViews collapsedView = new RemoteViews(c.getPackageName(),
                R.layout.daily_normal);
        // Only contentView is set; bigContentView keeps whatever the empty build left, so there is
        // no custom expanded layout.
        normal.contentView = collapsedView;


        Intent notificationIntent = new Intent(c, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 4 is shared with the daily and expanded methods, so this call's intent,
        // which carries no date extra, replaces theirs under FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getActivity(c,
                4, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        builder.setTicker("உலகின் மூத்த மொழி களஞ்சியம் நம் தமிழ் களஞ்சியம்");
        builder.setSmallIcon(R.drawable.small_icon);
        builder.setAutoCancel(true);
        // the notification was already built, so copy the settings it needs onto it
        normal.contentIntent = pendingIntent;
        normal.icon = R.drawable.small_icon;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            normal.priority = normal.priority | Notification.PRIORITY_MAX;
        normal.flags = normal.flags |Notification.FLAG_AUTO_CANCEL;
        normal.flags |= Notification.FLAG_SHOW_LIGHTS;

        // Posts under the shared id 4, replacing whichever notification this helper showed last.
        NM.notify(4, normal);

    }


}

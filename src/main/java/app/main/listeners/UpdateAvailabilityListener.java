package app.main.listeners;

import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

/**
 * Receives app update info and shows the animated update banner only when the check reports value
 * 2 with a non-null field e.
 */
public class UpdateAvailabilityListener implements d.b.b.d.a.d.a_2<d.b.b.d.a.a.a_2> {
    public final MainActivity activity;

    public UpdateAvailabilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.b.b.d.a.a.a_2 appUpdateInfo) {
        System.out.println("####################AppUpdateInfo");

        if (appUpdateInfo.a() == 2 &&
            ((d.b.b.d.a.a.g_2) appUpdateInfo).e != null) {
            System.out.println("####################UpdateAvailability");
            activity.updateIcon.startAnimation(activity.updateAnimation);
            activity.updateLayout.setVisibility(View.VISIBLE);
        } else {
            // Otherwise the banner is hidden, and a running icon animation is cancelled and
            // cleared so it does not keep playing.
            activity.updateLayout.setVisibility(View.GONE);
            if (activity.updateIcon.getAnimation() != null) {
                activity.updateIcon.animate().cancel();
                activity.updateIcon.clearAnimation();
            }
        }
    }
}

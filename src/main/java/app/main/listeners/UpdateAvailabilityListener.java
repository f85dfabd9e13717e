/*
 * Success callback of the app update check that switches MainActivity's update banner on or off.
 * It either starts the icon animation and shows the layout, or hides the layout and stops any
 * running animation.
 */
package app.main.listeners;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

/**
 * Receives app update info and shows the animated update banner only when the check reports value
 * UPDATE_AVAILABLE and an immediate update is allowed.
 */
public class UpdateAvailabilityListener implements OnSuccessListener<AppUpdateInfo> {
    public final MainActivity activity;

    public UpdateAvailabilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        System.out.println("####################AppUpdateInfo");

        // Both conditions must hold. An update that allows only a flexible install leaves the
        // banner hidden.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            System.out.println("####################UpdateAvailability");
            activity.updateIcon.startAnimation(activity.updateAnimation);
            activity.updateLayout.setVisibility(View.VISIBLE);
        } else {
            activity.updateLayout.setVisibility(View.GONE);
            // getAnimation is non-null only after startAnimation, so the cleanup is skipped when
            // nothing was started. animate().cancel() stops property animations, and
            // clearAnimation removes the view animation.
            if (activity.updateIcon.getAnimation() != null) {
                activity.updateIcon.animate().cancel();
                activity.updateIcon.clearAnimation();
            }
        }
    }
}

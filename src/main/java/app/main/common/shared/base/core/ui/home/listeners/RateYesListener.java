package app.main.common.shared.base.core.ui.home.listeners;

import android.app.Dialog;
import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

/**
 * "Yes" in the rate dialog: opens this app's store page, as the settings "rate us" row does, then
 * dismisses the dialog.
 */
public class RateYesListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public RateYesListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The activity is the context that starts the store intent. A launch failure is caught
        // inside, so the dialog below is still dismissed.
        new RateUsClickListener(activity, activity).onClick(view);
        dialog.dismiss();
    }
}

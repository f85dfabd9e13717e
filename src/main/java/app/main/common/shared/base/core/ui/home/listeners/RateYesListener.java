package app.main.common.shared.base.core.ui.home.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

/**
 * "Yes" in the rate dialog: opens this app's store page, then dismisses the dialog.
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
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivity(browserIntent);
        } catch (Exception e) {
            System.out.println();
        }
        dialog.dismiss();
    }
}

package app.main.common.shared.base.core.ui.home.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

/**
 * "Rate us" row of the settings dialog: opens this app's store page. The activity argument is
 * accepted but not stored.
 */
public class RateUsClickListener implements View.OnClickListener {
    public final Context context;

    public RateUsClickListener(MainActivity activity, Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            context.startActivity(browserIntent);
        } catch (Exception e) {
            System.out.println();
        }
    }
}

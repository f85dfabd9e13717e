/*
 * Handles the agree button of the terms dialog: it stores "first_time_privacy" under the same key,
 * so that preference is no longer empty, then dismisses the dialog.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class AgreeClickListener implements View.OnClickListener {

    public final Context context;
    public final Dialog dialog;

    public AgreeClickListener(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AdHelper.preferences.putString(context, "first_time_privacy", "first_time_privacy");
        dialog.dismiss();
    }
}

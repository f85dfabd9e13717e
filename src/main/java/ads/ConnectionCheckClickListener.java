/*
 * Opens the privacy policy dialog only when AdHelper finds a connected network; otherwise it shows
 * a short toast asking the user to check their internet, so the WebView is never opened offline.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class ConnectionCheckClickListener implements View.OnClickListener {

    public final Context context;

    public ConnectionCheckClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (AdHelper.isNetworkAvailable(context)) {
            AdHelper.showPrivacyPolicy(context);
        } else {
            Toast.makeText(context, "Please check your internet", Toast.LENGTH_SHORT).show();
        }

    }
}

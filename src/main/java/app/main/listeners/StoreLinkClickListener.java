/*
 * Opens the store listing of a promoted app when its card is tapped, using the page position
 * captured when the card was built. Without a network connection it shows a Tamil toast instead.
 */
package app.main.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ads.ThemeHelper;

public class StoreLinkClickListener implements View.OnClickListener {
    public final AppPromoManager.AppPromoPagerAdapter host;
    public final int position;

    public StoreLinkClickListener(AppPromoManager.AppPromoPagerAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (ThemeHelper.isNetworkAvailable(host.context)) {
            // The package name is read from the static promoApps list at click time, not when the
            // card was created.
            Intent storeIntent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + AppPromoManager.promoApps.get(position).packageName
                            + "&referrer=utm_source%3DTKAPP_pro")
            );
            host.context.startActivity(storeIntent);
        } else {
            Toast.makeText(host.context,
                    "இணையதள சேவையை சரிபார்க்கவும்",
                    Toast.LENGTH_SHORT).show();
        }
    }
}

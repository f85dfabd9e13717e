/*
 * Opens the favourites pager from the home screen only when at least one row is flagged
 * is_fav='1'. Otherwise it shows a toast and leaves the screen as it is.
 */
package app.kural.ui;

import android.view.View;

import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

public class FavoritesClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FavoritesClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each press runs a new query and replaces the field; the cursor is closed once counted.
        fragment.cursor = fragment.database.rawQuery("select  is_fav from thirukural where is_fav='1'", null);
        int favoriteCount = fragment.cursor.getCount();
        fragment.cursor.close();
        if (favoriteCount > 0) {
            // Set before the callback so that TK.currentPage already holds the new page name when
            // the host runs call().
            TK.currentPage = "View_pager_fav";
            fragment.callback.call();
        } else {
            ThemeHelper.showCustomToast(fragment.getActivity(), "விருப்பமான தகவல்கள் தற்போது எதுவும் இல்லை");
        }
    }
}

/*
 * Toggles the favourite flag of the kural shown in a KuralFragment. The in-memory row in the
 * static KuralPagerFragment.items list at fragment.index, the heart icon and the is_fav column of
 * the thirukural table all change together, and a toast reports the result.
 */
package app.kural.ui;

import android.view.View;

import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class FavoriteToggleListener implements View.OnClickListener {
    public final KuralFragment fragment;

    public FavoriteToggleListener(KuralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the exact string "1" counts as a favourite. Any other value, including "0", takes
        // the add branch and becomes "1".
        if (KuralPagerFragment.items.get(fragment.index).isFav.equals("1")) {
            KuralPagerFragment.items.get(fragment.index).isFav = "0";
            fragment.favoriteImage.setBackgroundResource(R.drawable.unfavorite_icon);
            ThemeHelper.showCustomToast(fragment.getActivity(), "தாங்கள் விரும்பிய தகவல் விருப்பத்தில் இருந்து நீக்கப்பட்டது");
            // The row is matched by itemId through the fragment's own database handle, which is
            // open only while the fragment's view exists.
            fragment.database.execSQL("update thirukural set is_fav='0' where id=?", new Object[]{KuralPagerFragment.items.get(fragment.index).itemId});
        } else {
            KuralPagerFragment.items.get(fragment.index).isFav = "1";
            fragment.favoriteImage.setBackgroundResource(R.drawable.fav_white_icon);
            fragment.database.execSQL("update thirukural set is_fav='1' where id=?", new Object[]{KuralPagerFragment.items.get(fragment.index).itemId});
            ThemeHelper.showCustomToast(fragment.getActivity(), "தாங்கள் விரும்பிய தகவல் விருப்பத்தில் சேர்க்கப்பட்டது");
        }
    }
}

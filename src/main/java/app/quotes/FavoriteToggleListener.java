/*
 * Toggles the favorite flag of the quote shown on a QuoteViewFragment page. A click flips the
 * entry at the fragment's position in FavoriteFragment.quotes, swaps the icon, writes the same
 * value to the matching quotetab row and shows a toast. It reads the fragment's position,
 * favoriteImage and database fields, which onCreateView sets before the listener is attached.
 */
package app.quotes;

import android.view.View;

import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import util.TamilTextHelper;

public class FavoriteToggleListener implements View.OnClickListener {
    public final QuoteViewFragment fragment;

    public FavoriteToggleListener(QuoteViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        System.out.println(TamilTextHelper.newBuilder("=======getIs_favorite : ").append(FavoriteFragment.quotes.get(fragment.position).isFavorite).toString());
        System.out.println(TamilTextHelper.newBuilder("=======getIs_favorite : ").append(FavoriteFragment.quotes.get(fragment.position).isFavorite).toString());

        // Only the string "1" counts as a favorite, so any other value, "0" included, takes the
        // else branch and becomes "1".
        if (FavoriteFragment.quotes.get(fragment.position).isFavorite.equals("1")) {
            FavoriteFragment.quotes.get(fragment.position).isFavorite = "0";
            fragment.favoriteImage.setBackgroundResource(R.drawable.unfavorite_icon);
            // The id is bound as a string to the placeholder, so the row with that id gets the
            // same value just stored in memory.
            fragment.database.execSQL("update quotetab set is_favorite='0' where id=?", new Object[]{String.valueOf(FavoriteFragment.quotes.get(fragment.position).id)});
            ThemeHelper.showCustomToast(fragment.getActivity(), "தாங்கள் விரும்பிய தகவல் விருப்பத்தில் இருந்து நீக்கப்பட்டது");
        } else {
            FavoriteFragment.quotes.get(fragment.position).isFavorite = "1";
            fragment.favoriteImage.setBackgroundResource(R.drawable.fav_white_icon);
            fragment.database.execSQL("update quotetab set is_favorite='1' where id=?", new Object[]{String.valueOf(FavoriteFragment.quotes.get(fragment.position).id)});
            ThemeHelper.showCustomToast(fragment.getActivity(), "தாங்கள் விரும்பிய தகவல் விருப்பத்தில் சேர்க்கப்பட்டது");
        }
    }
}

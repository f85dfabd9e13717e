/*
 * Toggles the favorite flag of the leader shown on a LeaderFragment page when its button is
 * tapped. The fragment's state flips, then the icon and a toast follow, and the new value is
 * copied into the shared FavoritesFragment.items entry and saved to the leaders table.
 */
package app.favorite.ui;

import android.view.View;

import ads.ThemeHelper;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class FavoriteToggleListener implements View.OnClickListener {

    public final LeaderFragment fragment;

    public FavoriteToggleListener(LeaderFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {


        // Only 0 counts as not favorite, so any other stored value is switched to 0.
        if (fragment.favoriteState == 0) {
            fragment.favoriteState = 1;
            fragment.favoriteButton.setBackgroundResource(R.drawable.fav_white_icon);
            ThemeHelper.showCustomToast(fragment.getActivity(), "தாங்கள் விரும்பிய தகவல் விரும்பத்தில் சேர்க்கப்பட்டது");
        } else {
            fragment.favoriteState = 0;
            fragment.favoriteButton.setBackgroundResource(R.drawable.unfavorite_icon);
            ThemeHelper.showCustomToast(fragment.getActivity(), "தாங்கள் விரும்பிய தகவல் விரும்பத்தில் இருந்து நீக்கப்பட்டது");
        }
        // This runs after the flip, so both the in-memory item and the SQL row receive the new
        // value.
        FavoritesFragment.items.get(fragment.position).favorite = fragment.favoriteState;
        fragment.db.execSQL("update leaders set favoriute_leader=? where id=?",
                new Object[]{String.valueOf(fragment.favoriteState), String.valueOf(FavoritesFragment.items.get(fragment.position).id)});
    }
}

/*
 * Flips the favourite flag of the proverb shown by one view fragment and keeps three copies in
 * step: the entry in the shared in-memory list, the icon on screen, and the favorite_proverb
 * column of the database row with the same id. A toast confirms each change.
 */
package app.proverb;

import android.view.View;

import ads.ThemeHelper;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class FavoriteToggleListener implements View.OnClickListener{
    public final ProverbViewFragment owner;

    public FavoriteToggleListener(ProverbViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // The flag is held as the text "1" or "0". Any value other than "1" counts as not
        // favourite and is set to "1".
        if (ProverbMainFragment.proverbs.get(owner.position).favorite.equals("1")) {
            ProverbMainFragment.proverbs.get(owner.position).favorite = "0";
            owner.favoriteImage.setBackgroundResource(R.drawable.unfavorite_icon);
            owner.database.execSQL("update proverbs_tamil set favorite_proverb='0' where id=?", new Object[]{ProverbMainFragment.proverbs.get(owner.position).id});
            ThemeHelper.showCustomToast(owner.getActivity(),"தாங்கள் விரும்பிய தகவல் விருப்பத்தில் இருந்து நீக்கப்பட்டது");
        } else {
            ProverbMainFragment.proverbs.get(owner.position).favorite = "1";
            owner.favoriteImage.setBackgroundResource(R.drawable.fav_white_icon);
            owner.database.execSQL("update proverbs_tamil set favorite_proverb='1' where id=?", new Object[]{ProverbMainFragment.proverbs.get(owner.position).id});
            ThemeHelper.showCustomToast(owner.getActivity(),"தாங்கள் விரும்பிய தகவல் விருப்பத்தில் சேர்க்கப்பட்டது");

        }
    }

}

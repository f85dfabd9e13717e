/*
 * Replaces the shared proverb list with every row marked as favourite, then asks the host activity
 * to refresh. If no row is marked, the list is left as it was and a toast is shown instead. The
 * cursor is stored on the fragment and closed in the finally block whatever happens.
 */
package app.proverb;

import android.view.View;

import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.proverb_payilvom.Proverb_Activity;

public class FavoritesClickListener implements View.OnClickListener {
    public final ProverbMainFragment owner;

    public FavoritesClickListener(ProverbMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {

            owner.cursor = owner.database.rawQuery("select * from proverbs_tamil where favorite_proverb='1'", null);
            System.out.println("=====cursor.getCount() : " + owner.cursor.getCount());
            // Only a non-empty result clears the list, so an empty favourites query keeps the
            // previous proverbs in place.
            if (owner.cursor.getCount() > 0) {
                Proverb_Activity.currentView ="proverb_view";
                owner.proverbs.clear();
                for (int i = 0; i < owner.cursor.getCount(); i++) {

                    owner.cursor.moveToPosition(i);
                    String _id = owner.cursor.getString(owner.cursor.getColumnIndex("id"));
                    String words = owner.cursor.getString(owner.cursor.getColumnIndex("words"));
                    String tamilpro = owner.cursor.getString(owner.cursor.getColumnIndex("tamilpro"));
                    String fav = owner.cursor.getString(owner.cursor.getColumnIndex("favorite_proverb"));


                    // Items are built through the fragment instance because ProverbItem is an
                    // inner class.
                    owner.proverbs.add(owner.new ProverbItem(_id, words, tamilpro, fav));

                }

                owner.refreshListener.refresh();

            } else {
                ThemeHelper.showCustomToast(owner.getActivity(), "விருப்பமான தகவல்கள் தற்போது எதுவும் இல்லை");
            }

        } finally {
            if (owner.cursor != null) {
                owner.cursor.close();

            }
        }

    }


}

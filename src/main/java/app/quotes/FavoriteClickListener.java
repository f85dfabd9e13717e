/*
 * Loads every quote marked as a favourite into the shared list and hands it to the host activity.
 * On a tap it queries quotetab for rows whose is_favorite is '1'. If there are any, it sets the
 * page to the favourites pager, refills FavoriteFragment.quotes with full rows and calls the host
 * callback. Otherwise it shows a toast. The shared static cursor is closed in every case.
 */
package app.quotes;

import android.view.View;

import ads.ThemeHelper;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Quotes_payilvom.Quotes_activity;

public class FavoriteClickListener implements View.OnClickListener {

    public final FavoriteFragment fragment;

    public FavoriteClickListener(FavoriteFragment favoriteFragment) {
        fragment = favoriteFragment;
    }

    @Override
    public void onClick(View view) {
        try{
            // This writes the fragment's static cursor slot, the same one loadQuotes uses; the
            // finally block closes it even if reading a column throws.
            FavoriteFragment.cursor=FavoriteFragment.database.rawQuery("select * from quotetab where is_favorite='1'",null);
            System.out.println("=====cursor.getCount() : "+FavoriteFragment.cursor.getCount());
            if(FavoriteFragment.cursor.getCount()>0){
                Quotes_activity.currentPage="View Pager_fav";
                // The list is cleared only when favourites exist, so with none the page on screen
                // keeps its current rows.
                FavoriteFragment.quotes.clear();
                for(int i=0;i<FavoriteFragment.cursor.getCount();i++){

                    FavoriteFragment.cursor.moveToPosition(i);
                    String ID=FavoriteFragment.cursor.getString(FavoriteFragment.cursor.getColumnIndex("id"));
                    String Person_id=FavoriteFragment.cursor.getString(FavoriteFragment.cursor.getColumnIndex("person_id"));
                    String Person_name=FavoriteFragment.cursor.getString(FavoriteFragment.cursor.getColumnIndex("person_name"));
                    String Sub_category=FavoriteFragment.cursor.getString(FavoriteFragment.cursor.getColumnIndex("sub_category"));
                    String Quotes=FavoriteFragment.cursor.getString(FavoriteFragment.cursor.getColumnIndex("quotes"));
                    String Field_name=FavoriteFragment.cursor.getString(FavoriteFragment.cursor.getColumnIndex("field_position"));
                    String Person_img=FavoriteFragment.cursor.getString(FavoriteFragment.cursor.getColumnIndex("person_img"));
                    String Is_favorite=FavoriteFragment.cursor.getString(FavoriteFragment.cursor.getColumnIndex("is_favorite"));

                    // QuoteItem is an inner class, so an enclosing fragment instance is needed to
                    // create it. Person_id is passed but not stored.
                    FavoriteFragment.quotes.add(fragment.new QuoteItem(ID,Person_id,Person_name,Sub_category,Quotes,Field_name,Person_img,Is_favorite));
                }
                // This runs only after the whole list is rebuilt, so the host sees every favourite
                // row.
                FavoriteFragment.callback.call();
            }
            else{
                ThemeHelper.showCustomToast(fragment.getActivity(),"விருப்பமான தகவல்கள் தற்போது எதுவும் இல்லை");
            }
        }
        finally {
            if(FavoriteFragment.cursor!=null){
                FavoriteFragment.cursor.close();
            }
        }
    }
}

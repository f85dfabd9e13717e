/*
 * Shows the activity's title in the collapsing toolbar only while the app bar is fully collapsed,
 * and blanks it otherwise.
 */
package app.quotes;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Quotes_payilvom.Quotes_activity;

public class TitleOffsetListener implements AppBarLayout.OnOffsetChangedListener{

    public final CollapsingToolbarLayout collapsingToolbar;
    public boolean isTitleShown;
    public int totalScrollRange;

    public TitleOffsetListener(FavoriteFragment favoriteFragment, CollapsingToolbarLayout collapsingToolbar) {
        this.collapsingToolbar = collapsingToolbar;
        isTitleShown = false;
        totalScrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The scroll range is read on the first offset event and cached after that.
        if(totalScrollRange==-1)
            totalScrollRange = appBarLayout.getTotalScrollRange();
        // verticalOffset runs from 0 when expanded down to minus the range, so with a range of 300
        // the title appears at offset -300.
        if(totalScrollRange+verticalOffset == 0){
            collapsingToolbar.setTitle(Quotes_activity.title);
            isTitleShown = true;
        }else if(isTitleShown){
            collapsingToolbar.setTitle(" ");
            isTitleShown = false;
        }
    }
}

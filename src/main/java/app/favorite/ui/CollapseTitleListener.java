/*
 * Shows Leader_activity.title on the collapsing toolbar only while the app bar is fully collapsed,
 * and blanks the title again as soon as the bar opens.
 */
package app.favorite.ui;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Leder.Leader_activity;

public class CollapseTitleListener implements AppBarLayout.OnOffsetChangedListener {
    public final CollapsingToolbarLayout collapsingToolbar;
    public int scrollRange;

    public boolean titleShown;

    public CollapseTitleListener(FavoritesFragment fragment, CollapsingToolbarLayout toolbarLayout) {
        this.collapsingToolbar = toolbarLayout;
        // The value -1 marks the scroll range as not yet measured; it is read from the app bar on
        // the first offset callback and cached after that.
        this.scrollRange = -1;
        this.titleShown = false;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // The title is only shown while the app bar is fully collapsed
        if (scrollRange + verticalOffset == 0) {
            collapsingToolbar.setTitle(Leader_activity.title);
            titleShown = true;
        } else if (titleShown) {
            collapsingToolbar.setTitle(" ");
            titleShown = false;
        }
    }
}

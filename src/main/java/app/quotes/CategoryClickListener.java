/*
 * Handles a tap on a category tile by storing that row's field_position as both the selected id
 * and the collapsed toolbar title, then reloading the fragment as the person list for that
 * category.
 */
package app.quotes;

import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Quotes_payilvom.Quotes_activity;

public class CategoryClickListener implements View.OnClickListener {

    public final int position;
    public final FavoriteFragment.QuotesAdapter adapter;

    public CategoryClickListener(FavoriteFragment.QuotesAdapter quotesAdapter, int position) {
        this.adapter = quotesAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Quotes_activity.selectedId = FavoriteFragment.quotes.get(position).fieldPosition;
        Quotes_activity.title = Quotes_activity.selectedId;
        adapter.favoriteFragment.loadQuotes("List page");
    }
}

/*
 * Handles a tap on a person row by storing that row's person name as the selected id, then loading
 * all of that person's quotes, which notifies the host through the callback. The toolbar title is
 * left as it was.
 */
package app.quotes;

import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Quotes_payilvom.Quotes_activity;

public class PersonClickListener implements View.OnClickListener {

    public final int position;
    public final FavoriteFragment.QuotesAdapter adapter;

    public PersonClickListener(FavoriteFragment.QuotesAdapter quotesAdapter, int position) {
        this.adapter = quotesAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Quotes_activity.selectedId=FavoriteFragment.quotes.get(position).personName;
        adapter.favoriteFragment.loadQuotes("View Pager");
    }
}

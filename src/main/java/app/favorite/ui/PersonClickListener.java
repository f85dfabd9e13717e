/*
 * Handles a tap on a person row: it stores that row's person_name in Leader_activity.selectedId
 * and reloads the fragment on a detail page, "View_Pager_fav" from the favourite list and "View
 * Pager" otherwise; both names run the same query.
 */
package app.favorite.ui;

import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Leder.Leader_activity;

public class PersonClickListener implements View.OnClickListener {
    public final int position;

    public final FavoritesFragment.LeaderAdapter adapter;

    public PersonClickListener(FavoritesFragment.LeaderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Leader_activity.selectedId = adapter.fragment.items.get(position).person_name;
        if (Leader_activity.currentPage.equals("List_favorite_page")) {
            adapter.fragment.loadItems("View_Pager_fav");
        } else {
            adapter.fragment.loadItems("View Pager");
        }

    }
}

/*
 * Handles a tap on a category tile: the tapped item's cat becomes both Leader_activity.selectedId
 * and the collapsed toolbar title, then the fragment reloads as "List page", which lists the
 * people with that cat.
 */
package app.favorite.ui;

import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Leder.Leader_activity;

public class CategoryClickListener implements View.OnClickListener {
    public final int position;
    public final FavoritesFragment.LeaderAdapter adapter;

    public CategoryClickListener(FavoritesFragment.LeaderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Leader_activity.selectedId = adapter.fragment.items.get(position).cat;
        Leader_activity.title = Leader_activity.selectedId;
        adapter.fragment.loadItems("List page");
    }
}

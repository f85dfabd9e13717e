/*
 * Handles a tap on the favourites button: it counts the leaders rows whose favoriute_leader is
 * '1', then either reloads the fragment on the favourite list page or, when there are none, shows
 * a fixed message in a custom toast.
 */
package app.favorite.ui;

import android.view.View;

import ads.ThemeHelper;

public class FavoriteClickListener implements View.OnClickListener {
    public final FavoritesFragment fragment;

    public FavoriteClickListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The query result is stored in the shared static cursor, which is closed once counted.
        FavoritesFragment.cursor = FavoritesFragment.database.rawQuery("select  favoriute_leader from leaders where favoriute_leader='1'", null);
        int favoriteCount = FavoritesFragment.cursor.getCount();
        FavoritesFragment.cursor.close();
        // Any positive count switches the page; a count of zero falls through to the message and
        // leaves the current page and its items unchanged.
        if (favoriteCount > 0) {
            fragment.loadItems("List_favorite_page");
            return;
        }

        ThemeHelper.showCustomToast(fragment.getActivity(), "\u0bb5\u0bbf\u0bb0\u0bc1\u0baa\u0bcd\u0baa\u0bae\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd \u0ba4\u0bb1\u0bcd\u0baa\u0bcb\u0ba4\u0bc1 \u0b8e\u0ba4\u0bc1\u0bb5\u0bc1\u0bae\u0bcd \u0b87\u0bb2\u0bcd\u0bb2\u0bc8");
    }
}

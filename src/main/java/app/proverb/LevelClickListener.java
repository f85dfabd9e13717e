/*
 * When a level tile is tapped, loads every proverb of that level into the shared list and asks the
 * activity to refresh. The tile's zero-based grid position maps to the stored level by adding one.
 * The cursor is kept on the fragment and closed in the finally block.
 */
package app.proverb;

import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.proverb_payilvom.Proverb_Activity;

public class LevelClickListener implements View.OnClickListener {
    public final ProverbMainFragment.LevelAdapter adapter;
    public final int position;

    public LevelClickListener(ProverbMainFragment.LevelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {

            // Grid position 0 queries level '1' and position 4 queries level '5'; the level is
            // compared as quoted text.
            adapter.fragment.cursor = adapter.fragment.database.rawQuery("select * from proverbs_tamil where level='"+(position + 1)+"'",null);
            adapter.fragment.proverbs.clear();
            Proverb_Activity.currentView ="List_view_show";
            for (int j = 0; j < adapter.fragment.cursor.getCount(); j++) {

                adapter.fragment.cursor.moveToPosition(j);
                String _id = adapter.fragment.cursor.getString(adapter.fragment.cursor.getColumnIndex("id"));
                String words = adapter.fragment.cursor.getString(adapter.fragment.cursor.getColumnIndex("words"));
                String tamilpro = adapter.fragment.cursor.getString(adapter.fragment.cursor.getColumnIndex("tamilpro"));
                String fav =adapter.fragment.cursor.getString(adapter.fragment.cursor.getColumnIndex("favorite_proverb"));


                adapter.fragment.proverbs.add(adapter.fragment.new ProverbItem(_id,words,tamilpro,fav));

            }


        } finally {
            if (adapter.fragment.cursor != null) {
                adapter.fragment.cursor.close();

            }
        }
        // Refresh runs after the finally block, when the cursor is closed and the list is fully
        // rebuilt; an empty level still refreshes, with an empty list.
        adapter.fragment.refreshListener.refresh();

    }

}

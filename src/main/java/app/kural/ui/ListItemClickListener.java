/*
 * Turns a tap on a chapter list row into navigation. The row's adapter position becomes
 * TK.chapterIndex, the page is set to the normal pager, and the list fragment's host callback
 * takes over.
 */
package app.kural.ui;

import android.view.View;
import android.widget.AdapterView;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final ChapterListFragment listFragment;

    public ListItemClickListener(ChapterListFragment listFragment) {
        this.listFragment = listFragment;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        TK.chapterIndex = position;
        // Marks the normal pager, not the favorites one, so content comes from chapterIndex.
        TK.currentPage = "View_pager";
        listFragment.callback.call();
    }
}

/*
 * Handles a tap on a lesson title by saving its position as the selected lesson and asking the
 * list fragment's host to switch to the content screen.
 */
package app.albevik.lessons;

import android.view.View;

public class LevelClickListener implements View.OnClickListener {
    public final LessonListFragment.LevelListAdapter adapter;
    public final int position;

    public LevelClickListener(LessonListFragment.LevelListAdapter adp, int pos) {
        this.adapter = adp;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        // The index is stored before notifying the host, so the pager created in response opens on
        // this lesson.
        LessonListFragment.selectedIndex = position;
        adapter.fragment.navigationHost.onContentSelected("kulandai_padal_content");
    }
}

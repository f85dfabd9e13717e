/*
 * Handles a tap on one title row: it records the chosen entry and the page range to show in
 * AvaiTitleFragment's statics, then asks the host to show the "avai_content" screen. The statics
 * must be written before the callback, since the content pager reads endPage and titleCount when
 * it builds.
 */
package app.tamil.kural.avai;

import android.view.View;
import android.widget.TextView;

public class LevelClickListener implements View.OnClickListener {
    public final AvaiTitleFragment.LevelListAdapter adapter;
    public final int position;
    public final TextView textView;
    public final String[] title_arr;

    public LevelClickListener(AvaiTitleFragment.LevelListAdapter adapter, int position, TextView textView, String[] title_arr) {
        this.adapter = adapter;
        this.position = position;
        this.textView = textView;
        this.title_arr = title_arr;
    }

    @Override
    public void onClick(View v) {
        // Default: a plain entry opens at its own row index with the full page count unchanged.
        AvaiTitleFragment.endPage = position;
        AvaiTitleFragment.startPage = 0;
        // This is the displayed text, so for "Name_3,7" it stores "Name".
        AvaiTitleFragment.selectedTitle = textView.getText().toString();
        // An entry of the form "name_start,end" limits the pager to that page range
        if (title_arr.length == 2) {
            String[] title_pages = title_arr[1].split(",");
            if (2 == title_pages.length) {
                AvaiTitleFragment.startPage = Integer.parseInt(title_pages[0]);
                AvaiTitleFragment.endPage = Integer.parseInt(title_pages[1]);
                // For "Name_3,7", startPage 3 and endPage 7 give titleCount 5. Non-numeric parts
                // make parseInt throw NumberFormatException.
                AvaiTitleFragment.titleCount = AvaiTitleFragment.endPage - AvaiTitleFragment.startPage + 1;
            }
        }
        adapter.titleFragment.listener.onContentSelected("avai_content");
    }
}

/*
 * Handler for the home screen's first section button. It records section 1 in TK.selectedSection,
 * marks the list page as current and hands control to the host through the home callback.
 */
package app.kural.ui;

import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

public class ListFirstClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ListFirstClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TK.selectedSection = 1;
        TK.currentPage = "List_page";
        fragment.callback.call();
    }
}

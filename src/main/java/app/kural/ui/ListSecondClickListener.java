/*
 * Handler for the home screen's second section button. It stores 2 in TK.selectedSection, sets the
 * list page as current and passes control to the host through the home callback.
 */
package app.kural.ui;

import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

public class ListSecondClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ListSecondClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TK.selectedSection = 2;
        TK.currentPage = "List_page";
        fragment.callback.call();
    }
}

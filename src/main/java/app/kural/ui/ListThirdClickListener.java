/*
 * Handler for the home screen's third section button. It stores 3 in TK.selectedSection, sets the
 * list page as current and passes control to the host through the home callback.
 */
package app.kural.ui;

import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

public class ListThirdClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ListThirdClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TK.selectedSection = 3;
        TK.currentPage = "List_page";
        fragment.callback.call();
    }
}

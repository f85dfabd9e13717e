/*
 * Sends the kural screen back to the chapter list by setting TK.currentPage and calling the host.
 * TK.selectedSection keeps the value it already had.
 */
package app.kural.ui;

import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

public class ListPageClickListener implements View.OnClickListener {
    public final KuralFragment fragment;

    public ListPageClickListener(KuralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TK.currentPage = "List_page";
        fragment.callback.call();
    }
}

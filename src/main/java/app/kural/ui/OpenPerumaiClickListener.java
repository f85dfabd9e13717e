/*
 * Opens the Tk_perumai activity from the home screen title. The fragment must be attached so
 * getActivity() can give the intent its context.
 */
package app.kural.ui;

import android.content.Intent;
import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.Tk_perumai;

public class OpenPerumaiClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenPerumaiClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), Tk_perumai.class);
        fragment.startActivity(intent);
    }
}

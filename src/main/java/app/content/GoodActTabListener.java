/*
 * Drives Good_act_activity's pager from its tab strip: choosing a tab moves the pager to the page
 * with the same index, while reselecting or leaving a tab does nothing.
 */
package app.content;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Good_act_activity;

public class GoodActTabListener implements TabLayout.OnTabSelectedListener {

    /** The activity instance. */
    public final Good_act_activity activity;

    /**
     * Instantiates the listener.
     *
     * @param activity
     *            The activity instance.
     */
    public GoodActTabListener(final Good_act_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        final int position = tab.getPosition();
        // Relies on tab order matching page order; e.g. tab 1 shows page 1.
        activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
        // Do nothing
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
        // Do nothing
    }

}

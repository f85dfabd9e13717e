/*
 * Drives Unit_activity's pager from its tab strip: selecting a tab moves the pager to the page
 * with the same index, and reselecting or leaving a tab does nothing.
 */
package app.content;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Unit_activity;

public class UnitTabListener implements TabLayout.OnTabSelectedListener {

    /** The activity instance. */
    public final Unit_activity activity;

    /**
     * Instantiates the listener.
     *
     * @param unit_activity
     *            The activity instance
     */
    public UnitTabListener(final Unit_activity unit_activity) {
        this.activity = unit_activity;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        final int position = tab.getPosition();
        // Tab i and page i must show the same content; e.g. tab 0 opens page 0.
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

/*
 * Drives Tamil_Nadu_activity's pager from its tab strip: selecting a tab moves the pager to the
 * page with the same index, and reselecting or leaving a tab does nothing.
 */
package app.content;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Tamil_Nadu_activity;

public class TamilNaduTabListener implements TabLayout.OnTabSelectedListener {

    /** The activity instance. */
    public final Tamil_Nadu_activity activity;

    /**
     * Instantiates the listener.
     *
     * @param tamil_Nadu_activity
     *            The activity instance.
     */
    public TamilNaduTabListener(final Tamil_Nadu_activity tamil_Nadu_activity) {
        this.activity = tamil_Nadu_activity;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        final int position = tab.getPosition();
        // Tab order must match page order; e.g. tab 1 opens page 1.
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

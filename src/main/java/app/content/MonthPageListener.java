/*
 * Keeps Month_activity's tab strip in step with its pager: when a page becomes selected, the tab
 * at the same index is selected. Scroll events are ignored.
 */
package app.content;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.CustomViewPager;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Month_activity;

public class MonthPageListener implements CustomViewPager.OnPageChangeListener {

    /**
     * Activity whose tabLayout is read on every page selection.
     */
    public final Month_activity activity;

    /**
     * Instantiates the listener.
     *
     * @param activity
     *            The activity instance.
     */
    public MonthPageListener(final Month_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        final TabLayout.Tab tab = activity.tabLayout.getTabAt(position);
        // getTabAt gives null for an index outside the tab count, so such pages change no tab.
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do nothing
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do nothing
    }

}

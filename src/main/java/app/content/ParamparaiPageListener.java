/*
 * Keeps Paramparai_activity's tab strip in step with its pager: each time the pager reports a
 * newly selected page, the tab at the same index is selected. Scroll progress and scroll-state
 * changes are ignored.
 */
package app.content;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.CustomViewPager;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Paramparai_activity;

public class ParamparaiPageListener implements CustomViewPager.OnPageChangeListener {

    /** The activity instance. */
    public final Paramparai_activity activity;

    /**
     * Instantiates the listener.
     *
     * @param activity
     *            The activity instance.
     */
    public ParamparaiPageListener(final Paramparai_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(final int position) {
        final TabLayout.Tab tab = activity.tabLayout.getTabAt(position);
        // getTabAt gives null for an index past the last tab, so a page with no matching tab
        // changes nothing.
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // Do nothing
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // Do nothing
    }

}

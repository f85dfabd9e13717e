/*
 * Keeps the activity's tab strip in step with the custom pager: selecting a page selects the tab
 * at the same index, while scroll callbacks do nothing.
 */
package app.content;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.CustomViewPager;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Unit_activity;

public class TabSyncListener implements CustomViewPager.OnPageChangeListener {
    public final Unit_activity activity;

    public TabSyncListener(Unit_activity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {
         TabLayout.Tab tab = activity.tabLayout.getTabAt(position);
        // getTabAt returns null for an index with no tab, so nothing happens then.
        if (tab != null) tab.select();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

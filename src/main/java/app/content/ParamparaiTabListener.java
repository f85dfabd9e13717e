package app.content;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Paramparai_activity;

/**
 * Moves the activity's pager to the tab that was picked, keeping tabs and pages in step.
 */
public class ParamparaiTabListener implements TabLayout.c_2 {

    /** The activity instance. */
    public final Paramparai_activity activity;

    /**
     * Instantiates the listener.
     *
     * @param activity
     *            The activity instance.
     */
    public ParamparaiTabListener(final Paramparai_activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final TabLayout.f_2 tab) {
        // The tab index is used directly as the page index, so tabs and pages must share the same
        // order.
        final int position = tab.d;
        activity.viewPager.setCurrentItem(position);
    }

    @Override
    public void a(final TabLayout.f_2 tab) {
        // Do nothing
    }

    @Override
    public void c(final TabLayout.f_2 tab) {
        // Do nothing
    }

}

/*
 * Orders pager item records by ascending page position.
 */
package app.content;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.CustomViewPager;

import java.util.Comparator;

public final class PageOrderComparator implements Comparator<CustomViewPager.ItemInfo> {

    @Override
    public int compare(CustomViewPager.ItemInfo o1, CustomViewPager.ItemInfo o2) {
        // Negative when o1 comes first; e.g. positions 2 and 5 give -3.
        return o1.position - o2.position;
    }

}

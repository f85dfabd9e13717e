package app.pager;

import androidx.viewpager.widget.ViewPager;

import java.util.Comparator;

/**
 * Orders entries by their b field, lowest first; both arguments must be ViewPager.b_2 or the casts
 * throw.
 */
public final class PageInfoComparator implements Comparator {
   @Override
   public int compare(Object first, Object second) {
      ViewPager.b_2 firstInfo = (ViewPager.b_2) first;
      ViewPager.b_2 secondInfo = (ViewPager.b_2) second;
      return firstInfo.b - secondInfo.b;
   }
}

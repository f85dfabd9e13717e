/*
 * Defines the contract a paging container uses to get its pages: a subclass gives the page count,
 * builds the page object for a position with instantiateItem, removes it with destroyItem, and
 * matches views to objects with isViewFromObject. The other hooks have defaults (no title, a width
 * factor of 1, no saved state, empty update callbacks), so a subclass overrides only what it
 * needs.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
   public final DataSetObservable dataSetObservable = new DataSetObservable();

   public abstract int getCount();

   /**
    * Returns -1 for every object; a subclass overrides this to report a page's position after the
    * data changes.
    */
   public int getItemPosition(Object object) {
      return -1;
   }

   public CharSequence getPageTitle(int position) {
      return null;
   }

   /**
    * 1.0 for every position unless overridden.
    */
   public float getPageWidth(int position) {
      return 1.0F;
   }

   public abstract Object instantiateItem(ViewGroup container, int position);

   public abstract void destroyItem(ViewGroup container, int position, Object object);

   public abstract boolean isViewFromObject(View view, Object object);

   public void registerDataSetObserver(DataSetObserver observer) {
      synchronized (this) {
         return;
      }
   }

   public void restoreState(Parcelable state, ClassLoader loader) {
   }

   public Parcelable saveState() {
      return null;
   }

   public void setPrimaryItem(ViewGroup container, int position, Object object) {
   }

   public void startUpdate(ViewGroup container) {
   }

   public void finishUpdate(ViewGroup container) {
   }
}

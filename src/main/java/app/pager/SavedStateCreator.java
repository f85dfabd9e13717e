package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

/**
 * Both createFromParcel overloads build ViewPager.i_2; the one without a loader passes null.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

   @Override
   public Object createFromParcel(Parcel in, ClassLoader loader) {
      return new ViewPager.i_2(in, loader);
   }
   @Override
   public Object[] newArray(int size) {
      // The returned array has size slots, all null.
      return new ViewPager.i_2[size];
   }
   @Override
   public Object createFromParcel(Parcel in) {
      return new ViewPager.i_2(in, null);
  }
}

/*
 * Subclasses ViewPager without changing its paging. It adds its own page-change listener type, a
 * holder for an item position and a saved-state class whose CREATOR comes from
 * CustomPagerStateCreator through ParcelableCompat. Both constructors pass straight to ViewPager,
 * so the pager can be built in code or inflated from XML.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.core.os.ParcelableCompat;
import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.ViewPager;

import app.content.CustomPagerStateCreator;

/**
 * The tab pager of the ENGAL screens: a ViewPager with its own page-change listener type.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A ViewPager page-change listener, so the inherited setOnPageChangeListener accepts it.
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
        /**
         * These re-declare the three ViewPager callbacks with the same signatures, so an
         * implementer writes exactly the methods of ViewPager.OnPageChangeListener.
         */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static class ItemInfo {
        public int position;
    }

    public static class SavedState extends AbsSavedState {
        /**
         * Parcelable unpacking finds CREATOR by this field name. The creator receives the Parcel
         * and class loader that the constructor below passes on to AbsSavedState.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new CustomPagerStateCreator());

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
        }
    }
}

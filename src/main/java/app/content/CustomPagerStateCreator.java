/*
 * Supplies the creator callbacks that rebuild CustomViewPager.SavedState from a Parcel and
 * allocate typed arrays of it, so the pager's saved state can be restored.
 */
package app.content;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.CustomViewPager;

public final class CustomPagerStateCreator implements ParcelableCompatCreatorCallbacks<CustomViewPager.SavedState> {

    @Override
    public CustomViewPager.SavedState createFromParcel(Parcel inParcel, ClassLoader loader) {
        // The class loader given by the framework is passed straight to the SavedState
        // constructor.
        return new CustomViewPager.SavedState(inParcel, loader);
    }

    @Override
    public CustomViewPager.SavedState[] newArray(int size) {
        return new CustomViewPager.SavedState[size];
    }
}

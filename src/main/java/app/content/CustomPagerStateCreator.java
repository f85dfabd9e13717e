package app.content;

import android.os.Parcel;

import c.i.e.b_2;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.CustomViewPager;

/**
 * Rebuilds a pager SavedState from a Parcel with the given class loader, and sizes arrays of it.
 */
public final class CustomPagerStateCreator implements b_2<CustomViewPager.SavedState> {

    @Override
    public CustomViewPager.SavedState a(Parcel inParcel, ClassLoader loader) {
        return new CustomViewPager.SavedState(inParcel, loader);
    }

    @Override
    public CustomViewPager.SavedState[] a(int size) {
        return new CustomViewPager.SavedState[size];
    }
}

/*
 * Hosts a ViewPager with one QuoteViewFragment page for each entry in FavoriteFragment.quotes, and
 * turns pages with a PageRotateTransformer. The viewPager, pagerAdapter and contentLayout fields
 * are static, so each call to onCreateView replaces the values shared by all instances. Each page
 * learns its index only through the Bundle built in getItem.
 */
package app.quotes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import ads.ThemeHelper;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class QuotesPagerFragment extends Fragment {
    public static ViewPager viewPager;
    public static QuotesPagerAdapter pagerAdapter;
    public static RelativeLayout contentLayout;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_view__main_fragment, container,
                false);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_lay);
        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, null);
        PageRotateTransformer transformer = new PageRotateTransformer();
        // The adapter gets the fragment manager from getChildFragmentManager().
        pagerAdapter = new QuotesPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Passing true to setPageTransformer reverses the drawing order of pages while the
        // transformer runs.
        viewPager.setPageTransformer(true, transformer);
        return rootView;
    }

    /**
     * Inner class, so each adapter instance is tied to an enclosing QuotesPagerFragment.
     */
    public class QuotesPagerAdapter extends FragmentPagerAdapter {

        public QuotesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            System.out.println("----position --- " + position);
            // getItem is called to instantiate the fragment for the given page.
            QuoteViewFragment fragment = new QuoteViewFragment();
            Bundle bundle = new Bundle();
            // The page index travels under the "msg" key, which QuoteViewFragment.onCreateView
            // reads back.
            bundle.putInt("msg", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows the current size of the shared quotes list.
            return FavoriteFragment.quotes.size();
        }

    }
}

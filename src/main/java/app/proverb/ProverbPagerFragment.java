/*
 * Hosts a ViewPager that pages through the static proverbs list, one page fragment per entry, with
 * the cube transform applied. The adapter, pager and layout are static fields, so they point at
 * the most recently created view.
 */
package app.proverb;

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

public class ProverbPagerFragment extends Fragment {
    public static ProverbPagerAdapter pagerAdapter;
    public static ViewPager pager;
    public static RelativeLayout contentLayout;
    public View rootView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_proverb_view_main, container, false);
        pager = (ViewPager) rootView.findViewById(R.id.view_pager);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_lay);

        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, null);

        CubePageTransformer cubeOutTransform = new CubePageTransformer();
        pagerAdapter = new ProverbPagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Passing true reverses the drawing order, so pages are drawn last to first and a page
        // draws over the page to its right.
        pager.setPageTransformer(true, cubeOutTransform);

        return rootView;
    }

    public class ProverbPagerAdapter extends FragmentPagerAdapter {

        public ProverbPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            // The page count follows the static list, so reloading the list changes how many pages
            // the pager offers.
            return ProverbMainFragment.proverbs.size();
        }

        @Override
        public Fragment getItem(int pos) {
            System.out.println("----position --- " + pos);
            Fragment fragment = new ProverbViewFragment();

            Bundle bundle = new Bundle();
            // Only the index is passed; the page fragment reads the proverb from the static list
            // at that index.
            bundle.putInt("msg", pos);
            fragment.setArguments(bundle);


            return fragment;
        }
    }

}

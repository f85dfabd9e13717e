/*
 * Hosts a ViewPager that pages through the content of the chosen Avai collection, one
 * ContentFragment per page. The page count and starting page come from AvaiTitleFragment's statics
 * (titleCount, endPage), which the title list and LevelClickListener fill before this view is
 * built. The collection name in MainActivity.selectedTitle decides whether the pager jumps to a
 * page or starts at 0.
 */
package app.tamil.kural.avai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.kural.ui.DepthPageTransformer;
import ads.ThemeHelper;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class AvaiContentFragment extends Fragment {

    public View rootView;
    public ViewPager viewPager;
    public RelativeLayout contentLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_avai_content_fragment, container, false);
        viewPager = rootView.findViewById(R.id.avai_viewpager);
        contentLayout = rootView.findViewById(R.id.content_lay_avai);
        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, null);
        DepthPageTransformer pageTransformer = new DepthPageTransformer();
        ContentPagerAdapter adapter = new ContentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Only these three collections open at the page index in AvaiTitleFragment.endPage, e.g.
        // tapping the fourth Nalvazhi row sets endPage 3 and the pager opens on page 3. Any other
        // collection starts at page 0.
        if (MainActivity.selectedTitle.equals("மூதுரை பாடல்கள்!!") || MainActivity.selectedTitle.equals("நல்வழி!!") || MainActivity.selectedTitle.equals("பாரதியார் கவிதைகள்!!")) {
            viewPager.setCurrentItem(AvaiTitleFragment.endPage);
        }
        viewPager.setPageTransformer(true, pageTransformer);

        return rootView;
    }

    /**
     * Builds a new ContentFragment for each page and passes it the page index under the key "msg".
     */
    public class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            System.out.println("----position --- " + position);
            // Positions run from 0 to titleCount - 1 and are not offset by startPage.
            Fragment fragment = new ContentFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("msg", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Read at call time, so it reflects whatever titleCount the last tap or title list
            // left behind.
            return AvaiTitleFragment.titleCount;
        }
    }
}

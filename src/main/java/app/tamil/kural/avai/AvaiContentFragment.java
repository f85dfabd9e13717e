package app.tamil.kural.avai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import c.m.a.C;
import c.m.a.i_2;
import c.m.a.p;

import app.kural.ui.DepthPageTransformer;
import ads.ThemeHelper;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class AvaiContentFragment extends i_2 {

    public View rootView;
    public ViewPager viewPager;
    public RelativeLayout contentLayout;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_avai_content_fragment, container, false);
        viewPager = rootView.findViewById(R.id.avai_viewpager);
        contentLayout = rootView.findViewById(R.id.content_lay_avai);
        ThemeHelper.applyTheme(d(), contentLayout, null);
        DepthPageTransformer pageTransformer = new DepthPageTransformer();
        ContentPagerAdapter adapter = new ContentPagerAdapter(g());
        viewPager.setAdapter(adapter);
        // Only these three titles open the pager at the tapped entry. Every other title starts at
        // page 0. endPage holds the tapped position, or the end of the range for a ranged entry.
        if (MainActivity.selectedTitle.equals("மூதுரை பாடல்கள்!!") || MainActivity.selectedTitle.equals("நல்வழி!!") || MainActivity.selectedTitle.equals("பாரதியார் கவிதைகள்!!")) {
            viewPager.setCurrentItem(AvaiTitleFragment.endPage);
        }
        // The transformer is attached after the adapter and the start page are set.
        viewPager.a(true, pageTransformer);

        return rootView;
    }

    public class ContentPagerAdapter extends C {

        public ContentPagerAdapter(p fm) {
            super(fm);
        }

        @Override
        public i_2 c(int position) {

            System.out.println("----position --- " + position);
            i_2 fragment = new ContentFragment();
            fragment = new ContentFragment();
            Bundle bundle = new Bundle();
            // The page index is passed under the "msg" key.
            bundle.putInt("msg", position);
            fragment.f(bundle);
            return fragment;
        }

        @Override
        public int a() {
            // The page count comes from the shared titleCount. For a ranged entry
            // LevelClickListener sets it to end - start + 1, so "5,9" gives 5 pages.
            return AvaiTitleFragment.titleCount;
        }
    }
}

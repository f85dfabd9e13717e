/*
 * Hosts a ViewPager with one LeaderFragment page per FavoritesFragment.items entry, passing each
 * page its index under "msg". The pager, adapter and content layout are static fields, so each
 * onCreateView overwrites the ones left by the previous view.
 */
package app.favorite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import ads.ThemeHelper;

import app.quotes.PageRotateTransformer;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class MainPagerFragment extends Fragment {

    public View rootView;
    public static PageAdapter adapter;
    public static RelativeLayout contentLayout;

    public static ViewPager pager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_view__main_fragment, container, false);

        pager = (ViewPager) rootView.findViewById(R.id.view_pager);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_lay);

        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, null);

        PageRotateTransformer rotate = new PageRotateTransformer();

        // The child manager is used because the pages live inside this fragment rather than
        // directly in the activity.
        adapter = new PageAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // true makes the pager draw pages from last to first while the rotate transformer runs.
        pager.setPageTransformer(true, rotate);

        return rootView;
    }

    public class PageAdapter extends FragmentPagerAdapter {
        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {


            // Read on each call, so the count follows the shared list's current size; an empty
            // list shows no pages.
            return FavoritesFragment.items.size();
        }

        @Override
        public Fragment getItem(int position) {

            System.out.println("----position --- " + position);

            // FragmentPagerAdapter calls this only when its manager holds no fragment for the
            // position, so a page is usually built once and then reused.
            LeaderFragment fragment = new LeaderFragment();
            Bundle args = new Bundle();

            args.putInt("msg", position);
            fragment.setArguments(args);

            return fragment;
        }
    }

}

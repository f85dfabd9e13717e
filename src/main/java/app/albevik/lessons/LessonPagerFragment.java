/*
 * Hosts a ViewPager holding one LessonDetailFragment per entry in LessonListFragment.lessons. It
 * opens on LessonListFragment.selectedIndex and animates page changes with PageRotateTransformer.
 * Each page learns which lesson to show from the "msg" argument set to its position. The child
 * fragment manager is used because the pages are nested inside this fragment.
 */
package app.albevik.lessons;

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

public class LessonPagerFragment extends Fragment {

    public View rootView;
    public RelativeLayout contentLayout;
    public ViewPager pager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_avai_content_fragment, container, false);

        pager = (ViewPager) rootView.findViewById(R.id.avai_viewpager);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_lay_avai);
        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, null);

        PageRotateTransformer rotateTransformer = new PageRotateTransformer();

        ContentPagerAdapter adapter = new ContentPagerAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        // This runs after setAdapter because ViewPager can only select a page once an adapter with
        // pages is set.
        pager.setCurrentItem(LessonListFragment.selectedIndex);
        // Passing true asks ViewPager to draw pages in reverse order while the transformer
        // animates them.
        pager.setPageTransformer(true, rotateTransformer);

        return rootView;
    }

    public class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            return LessonListFragment.lessons.size();
        }

        @Override
        public Fragment getItem(int position) {

            System.out.println("----position --- " + position);
            Fragment rcFragment;

            rcFragment = new LessonDetailFragment();

            rcFragment = new LessonDetailFragment();
            Bundle args = new Bundle();
            // The key "msg" must match the one LessonDetailFragment reads, or the page would show
            // the wrong lesson.
            args.putInt("msg", position);
            rcFragment.setArguments(args);
            return rcFragment;
        }
    }
}

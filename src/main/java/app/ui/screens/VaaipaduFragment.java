/*
 * Shows twenty pages in a ViewPager, one VaaipaduListFragment per page, and opens on the page for
 * the number chosen on the grid. The pager is kept in a static field, so the back and forward
 * click listeners can move it without holding this fragment. VaaipaduPageListener reads this
 * fragment's button layouts and texts as the pager scrolls. It hides the back or forward button at
 * either end and shows the neighbouring expressions.
 */
package app.ui.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ads.ThemeHelper;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class VaaipaduFragment extends Fragment {

    /**
     * Static, so it is shared by every instance and replaced on each onCreateView; the click
     * listeners always move the pager that was created last.
     */
    public static ViewPager viewPager;
    public TextView titleText;
    public RelativeLayout toolLayout, rootLayout;
    public View rootView;
    public LinearLayout backLayout, forwardLayout;
    public ImageView shareImage;
    public Animation danceAnimation = null;

    public TextView backText, forwardText;
    /**
     * VaaipaduPageListener writes these before setting the button texts; they start empty and keep
     * their last value if operationType matches none of the four names.
     */
    public String backExpression = "", forwardExpression = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_vaaipadu_view, container, false);
        viewPager = rootView.findViewById(R.id.vaai_viewpager);

        // 1 to 20 page count implement
        VaaipaduPagerAdapter adapter = new VaaipaduPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // selectedNumber is 1-based because GridItemClickListener stores position + 1, so
        // subtracting 1 gives the page index; for example, tapping the cell for 7 opens index 6.
        // ViewPager clamps the index to the adapter's range.
        viewPager.setCurrentItem(telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.selectedNumber - 1);

        shareImage = rootView.findViewById(R.id.share_img);
        danceAnimation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.dance_animation);
        shareImage.startAnimation(danceAnimation);
        shareImage.setOnClickListener(new KalviScreenClickListener(this));

        rootLayout = rootView.findViewById(R.id.root_vaaipadu);
        toolLayout = rootView.findViewById(R.id.tool_lay_vaaipadu);
        backLayout = rootView.findViewById(R.id.backword_vaai_lay);
        forwardLayout = rootView.findViewById(R.id.forword_vaai_lay);
        backText = rootView.findViewById(R.id.backword_vaai_txt);

        titleText = rootView.findViewById(R.id.vaaipadu_title_name);
        forwardText = rootView.findViewById(R.id.forword_vaai_txt);

        ThemeHelper.applyLayoutColors(getActivity(), rootLayout, toolLayout);
        // Both button layouts get the same square style; VaaipaduPageListener later switches their
        // visibility.
        ThemeHelper.applyBackSquareView(getActivity(), backLayout);
        ThemeHelper.applyBackSquareView(getActivity(), forwardLayout);

        // Unlike CategoryFragment, every value other than "perukkal" falls into the second title,
        // including names outside the four known ones.
        if (telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                .equals("perukkal")) {
            titleText.setText("\u00aa\u00f0\u00bc\u201a\u00e8\u2122 \u00f5\u00a3\u0152\u0160\u00f0\u00a3\u00b4");
        } else {
            titleText.setText("\u00c3\u2020\u00ec\u2122 \u00f5\u00a3\u0152\u0160\u00f0\u00a3\u00b4");
        }

        // The listener touches backLayout, forwardLayout, backText and forwardText, so all of them
        // are found above before it can get a scroll callback.
        viewPager.addOnPageChangeListener(new VaaipaduPageListener(this));
        backLayout.setOnClickListener(new PreviousClickListener(this));
        forwardLayout.setOnClickListener(new NextClickListener(this));

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException unless the hosting activity implements ValueListener.
        ValueListener listener = (ValueListener) context;
    }

    /**
     * FragmentStatePagerAdapter creates each page through getItem when it is needed and saves the
     * state of pages that leave the screen.
     */
    private class VaaipaduPagerAdapter extends FragmentStatePagerAdapter {
        public VaaipaduPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Fixed at 20 to match the twenty entries in CategoryFragment.numbers and the last
            // index, 19, checked in VaaipaduPageListener; change all three together.
            return 20;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new VaaipaduListFragment();
            Bundle args = new Bundle();
            // The page gets its 0-based index, so the page for number n receives n - 1.
            args.putInt("page_position", position);
            fragment.setArguments(args);
            return fragment;
        }
    }

}

/*
 * Shows two swipeable fragment pages under a two-tab strip in a full-screen window, using the
 * activity_engal layout that the other activities in this package also use. onCreate inflates the
 * layout and adds the tabs, then styles the strip. It then builds TabPagerAdapter with its size
 * taken from the tab count, so tabs and pages match one to one, and hands this activity to a tab
 * listener and a page listener. onResume looks up the banner container and passes it to AdHelper
 * each time the activity resumes; unlike the sibling screens, it loads no interstitial.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.AdHelper;
import ads.ThemeHelper;

import app.content.EngalPageListener;
import app.content.EngalTabListener;
import app.content.NumberListFragment;
import app.content.TamilNumeralListFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;

public class Engal_Activity extends AppCompatActivity {

    public CustomViewPager viewPager;
    public TabLayout tabLayout;

    public RelativeLayout rootLayout;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_engal);
        tabLayout=(TabLayout)findViewById(R.id.paramparai_tablay);
        // Both lookups need setContentView to have run first; the view with this id must be a
        // CustomViewPager or the cast throws ClassCastException.
        viewPager=(CustomViewPager)findViewById(R.id.paramparai_viewpager);

        // Tabs are added before the adapter is created because the adapter takes its page count
        // from getTabCount(), which is 2 once both tabs exist.
        TabLayout.Tab tab1;
        tab1=tabLayout.newTab();
        tab1.setText("எண்களில் சிறப்பு");
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2;
        tab2=tabLayout.newTab();
        tab2.setText("எண்ணும் எழுத்தும்");
        tabLayout.addTab(tab2);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Selected and unselected text share the same white, so only the indicator marks the
        // current tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.white),getResources().getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // themeColor is a static field of another activity; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse, which aborts onCreate.
        tabLayout.setBackgroundColor(Color.parseColor(Tamil_Elluthkkal_Activity.themeColor));

        rootLayout = findViewById(R.id.main_root_relative);
        ThemeHelper.applyLayoutColors(this, rootLayout, null);

        TabPagerAdapter adapter =new TabPagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount(), "#03558c");
        viewPager.setAdapter(adapter);

        tabLayout.addOnTabSelectedListener(new EngalTabListener(this));

        viewPager.setOnPageChangeListener(new EngalPageListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched again on every resume, so a banner is requested each time the screen returns to
        // the foreground.
        bannerLayout = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this, bannerLayout);
    }

    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public int pageCount;

        public TabPagerAdapter(FragmentManager fm, int pageCount, String colorCode) {
            super(fm);
            this.pageCount=pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Each tab added in onCreate needs a case here; a position with no case leaves the
            // switch and returns null.
            switch (position) {
                case 0:
                    Fragment number = new NumberListFragment();
                    // An empty Bundle makes getArguments() return a Bundle rather than null in the
                    // new fragment.
                    Bundle args3 = new Bundle();
                    number.setArguments(args3);
                    return number;

                case 1:
                    Fragment other_num = new TamilNumeralListFragment();
                    Bundle args4 = new Bundle();
                    other_num.setArguments(args4);
                    return other_num;
                default:

            }
            return null;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

    }
}

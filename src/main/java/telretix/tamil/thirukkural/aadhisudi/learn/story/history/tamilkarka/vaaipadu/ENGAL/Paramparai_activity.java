/*
 * Presents two fragment pages under two tabs in a full-screen window built from the shared
 * activity_engal layout. onCreate adds the tabs before creating TabPagerAdapter, because the
 * adapter's page count is the tab count. It then registers ParamparaiTabListener and
 * ParamparaiPageListener with this activity. onResume runs after onCreate and on each later
 * return; it shows the banner and requests the main interstitial through AdHelper.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.AdHelper;
import ads.ThemeHelper;

import app.content.HeaderFragment;
import app.content.ParamparaiPageListener;
import app.content.ParamparaiTabListener;
import app.content.SectionFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;

public class Paramparai_activity extends AppCompatActivity {

    public CustomViewPager viewPager;
    public TabLayout tabLayout;

    public RelativeLayout rootLayout;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_engal);
        tabLayout=(TabLayout)findViewById(R.id.paramparai_tablay);
        viewPager=(CustomViewPager)findViewById(R.id.paramparai_viewpager);

        TabLayout.Tab tab1;
        tab1=tabLayout.newTab();
        tab1.setText("பரம்பரை வரலாறு");
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2;
        tab2=tabLayout.newTab();
        tab2.setText("16 செல்வங்கள்");
        tabLayout.addTab(tab2);



        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabTextColors(getResources().getColor(R.color.white),getResources().getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // themeColor is read from a static field of another activity; if it cannot be parsed,
        // Color.parseColor throws IllegalArgumentException and onCreate stops.
        tabLayout.setBackgroundColor(Color.parseColor(Tamil_Elluthkkal_Activity.themeColor));

        rootLayout = findViewById(R.id.main_root_relative);
        ThemeHelper.applyLayoutColors(this, rootLayout, null);

        // pageCount becomes 2 from the two tabs above, matching cases 0 and 1 in getItem.
        TabPagerAdapter adapter =new TabPagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount(), "#03558c");
        viewPager.setAdapter(adapter);

        tabLayout.addOnTabSelectedListener(new ParamparaiTabListener(this));

        viewPager.setOnPageChangeListener(new ParamparaiPageListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched again on each resume instead of once in onCreate.
        bannerLayout = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this, bannerLayout);
        AdHelper.loadMainInterstitial(this);
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing activity.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public int pageCount;

        public TabPagerAdapter(FragmentManager fm, int pageCount, String colorCode) {
            super(fm);
            this.pageCount=pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Case numbers follow the order the tabs were added; reordering one without the other
            // mismatches titles and pages.
            switch (position) {

                case 0:
                    Fragment header = new HeaderFragment();
                    // An empty Bundle, so getArguments() in the fragment returns a Bundle instead
                    // of null.
                    Bundle args7 = new Bundle();
                    header.setArguments(args7);
                    return header;

                case 1:
                    Fragment section = new SectionFragment();
                    Bundle args4 = new Bundle();
                    section.setArguments(args4);
                    return section;
                default:
                    // Any position past the last case returns null.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

    }
}

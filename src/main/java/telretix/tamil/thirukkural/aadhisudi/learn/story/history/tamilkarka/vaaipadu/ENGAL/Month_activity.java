/*
 * Runs a full-screen two-tab screen whose pages are fragments in a CustomViewPager, sharing the
 * activity_engal layout with the other activities here. The tab strip is filled first so
 * TabPagerAdapter can take its page count from it, giving exactly two pages. The activity then
 * hands itself to MonthTabListener and MonthPageListener. On every resume it shows a banner in
 * Baner_ad_lay and asks AdHelper to load the main interstitial.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.AdHelper;
import ads.ThemeHelper;

import app.content.ExampleSectionFragment;
import app.content.MonthPageListener;
import app.content.MonthTabListener;
import app.content.SelvamThirdFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;

public class Month_activity extends AppCompatActivity {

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
        // The cast requires the layout's view under this id to be a CustomViewPager; otherwise it
        // throws ClassCastException.
        viewPager=(CustomViewPager)findViewById(R.id.paramparai_viewpager);

        TabLayout.Tab tab1;
        tab1=tabLayout.newTab();
        tab1.setText("தமிழ் மாதங்கள்");
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2;
        tab2=tabLayout.newTab();
        tab2.setText("ஆங்கில மாதங்கள்");
        tabLayout.addTab(tab2);



        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Both text colors are white, leaving the indicator as the only cue for the selected tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.white),getResources().getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        tabLayout.setBackgroundColor(Color.parseColor(Tamil_Elluthkkal_Activity.themeColor));

        rootLayout = findViewById(R.id.main_root_relative);
        ThemeHelper.applyLayoutColors(this, rootLayout, null);

        // Two tabs exist at this point, so pageCount is 2 and getItem sees positions 0 and 1.
        TabPagerAdapter adapter =new TabPagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount(), "#03558c");
        viewPager.setAdapter(adapter);

        // The listener gets the activity itself; viewPager and tabLayout are public, so they can
        // be reached from it.
        tabLayout.addOnTabSelectedListener(new MonthTabListener(this));

        viewPager.setOnPageChangeListener(new MonthPageListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        bannerLayout = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this, bannerLayout);
        // Runs on each resume, after the banner request.
        AdHelper.loadMainInterstitial(this);
    }

    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public int pageCount;

        public TabPagerAdapter(FragmentManager fm, int pageCount, String colorCode) {
            super(fm);
            this.pageCount=pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Case order must match the tab order in onCreate: the first tab's page is
            // ExampleSectionFragment and the second's is SelvamThirdFragment.
            switch (position) {

                case 0:
                    Fragment third = new ExampleSectionFragment();
                    // An empty Bundle keeps getArguments() from returning null in the fragment.
                    Bundle args3 = new Bundle();
                    third.setArguments(args3);
                    return third;

                case 1:
                    Fragment third1 = new SelvamThirdFragment();
                    Bundle args4 = new Bundle();
                    third1.setArguments(args4);
                    return third1;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

    }
}

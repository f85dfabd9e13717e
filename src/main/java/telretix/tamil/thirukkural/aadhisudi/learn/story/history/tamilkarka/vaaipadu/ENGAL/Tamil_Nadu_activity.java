/*
 * Shows a full-screen screen with three tabs, each backed by a fragment page in a CustomViewPager
 * taken from the shared activity_engal layout. onCreate inflates the layout, adds the three tabs
 * and colors the strip and root. It then builds TabPagerAdapter from the tab count, so pages and
 * tabs match one to one, and attaches TamilNaduTabListener and TamilNaduPageListener with this
 * activity. Each onResume looks up the banner container, shows a banner in it and asks AdHelper to
 * load the main interstitial.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.AdHelper;
import ads.ThemeHelper;

import app.content.RiverListFragment;
import app.content.TowerHeightListFragment;
import app.content.TownFoodListFragment;
import app.content.TamilNaduPageListener;
import app.content.TamilNaduTabListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;

public class Tamil_Nadu_activity extends AppCompatActivity {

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
        // The layout must hold a CustomViewPager under this id, or the cast throws
        // ClassCastException.
        viewPager=(CustomViewPager)findViewById(R.id.paramparai_viewpager);

        TabLayout.Tab tab1;
        tab1=tabLayout.newTab();
        tab1.setText("ஊர்களும் உணவுகளும்");
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2;
        tab2=tabLayout.newTab();
        tab2.setText("மாவட்டங்கள்\u200c ஆறுகள்");
        tabLayout.addTab(tab2);
        TabLayout.Tab tab3;
        tab3=tabLayout.newTab();
        tab3.setText("கோபுரங்கள்\u200c உயரம்");
        tabLayout.addTab(tab3);



        // GRAVITY_FILL asks the three tabs to share the available strip width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabTextColors(getResources().getColor(R.color.white),getResources().getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        tabLayout.setBackgroundColor(Color.parseColor(Tamil_Elluthkkal_Activity.themeColor));

        rootLayout = findViewById(R.id.main_root_relative);
        ThemeHelper.applyLayoutColors(this, rootLayout, null);

        // Three tabs are present, so pageCount is 3; a fourth tab added above would need a case 3
        // in getItem.
        TabPagerAdapter adapter =new TabPagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount(), "#03558c");
        viewPager.setAdapter(adapter);

        tabLayout.addOnTabSelectedListener(new TamilNaduTabListener(this));

        // Registered once the pager already has its adapter and pages.
        viewPager.setOnPageChangeListener(new TamilNaduPageListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        bannerLayout = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this, bannerLayout);
        // Requested again on every resume, after the banner.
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
            switch (position) {

                // Tab 0 uses TownFoodListFragment, tab 1 RiverListFragment and tab 2
                // TowerHeightListFragment.
                case 0:
                    Fragment river = new TownFoodListFragment();
                    // An empty Bundle, so the fragment's getArguments() returns a Bundle rather
                    // than null.
                    Bundle args5 = new Bundle();
                    river.setArguments(args5);
                    return river;

                case 1:
                    Fragment river_list = new RiverListFragment();
                    Bundle args1 = new Bundle();
                    river_list.setArguments(args1);
                    return river_list;
                case 2:
                    Fragment river_truple = new TowerHeightListFragment();
                    Bundle args3 = new Bundle();
                    river_truple.setArguments(args3);
                    return river_truple;

                default:
                    // Any position from 3 upward returns null.
                    return null;
            }
        }

        @Override
        public int getCount() {
            // Set at construction from the tab count and read by the pager to limit how far it can
            // swipe.
            return pageCount;
        }

    }
}

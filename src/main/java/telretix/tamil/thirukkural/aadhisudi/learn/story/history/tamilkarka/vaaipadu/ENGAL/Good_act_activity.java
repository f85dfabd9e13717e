/*
 * Shows three fragment pages behind a three-tab strip in a full-screen window, reusing the
 * activity_engal layout and its view ids. onCreate inflates the layout, adds the tabs and colors
 * the strip from the shared themeColor. It then builds TabPagerAdapter from the tab count and
 * wires GoodActTabListener and GoodActPageListener to this activity. onResume runs after onCreate
 * and on each return to the foreground; it shows the banner and asks AdHelper to load the main
 * interstitial.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.AdHelper;
import ads.ThemeHelper;

import app.content.GoodActPageListener;
import app.content.GoodActTabListener;
import app.content.PlainSectionFragment;
import app.content.SelvamFourthFragment;
import app.content.TextSectionFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;

public class Good_act_activity extends AppCompatActivity {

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
        viewPager=(CustomViewPager)findViewById(R.id.paramparai_viewpager);

        TabLayout.Tab tab1;
        tab1=tabLayout.newTab();
        tab1.setText("18 நல்ல செயல்கள்");
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2;
        tab2=tabLayout.newTab();
        tab2.setText("பேசும்\u200c முறைகள்");
        tabLayout.addTab(tab2);
        TabLayout.Tab tab3;
        tab3=tabLayout.newTab();
        tab3.setText("வாழ்வின் படிகள்\u200c 16");
        tabLayout.addTab(tab3);



        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabTextColors(getResources().getColor(R.color.white),getResources().getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        tabLayout.setBackgroundColor(Color.parseColor(Tamil_Elluthkkal_Activity.themeColor));

        rootLayout = findViewById(R.id.main_root_relative);
        ThemeHelper.applyLayoutColors(this, rootLayout, null);

        // With three tabs added above, pageCount is 3, so the pager requests only positions 0, 1
        // and 2 from getItem.
        TabPagerAdapter adapter =new TabPagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount(), "#03558c");
        viewPager.setAdapter(adapter);

        // Both listeners receive this activity, whose viewPager and tabLayout fields are public.
        tabLayout.addOnTabSelectedListener(new GoodActTabListener(this));

        viewPager.setOnPageChangeListener(new GoodActPageListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        bannerLayout = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this, bannerLayout);
        // Requested after the banner on every resume, not just the first one.
        AdHelper.loadMainInterstitial(this);
    }

    /**
     * An inner, non-static class, so each adapter holds a reference to the enclosing activity.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public int pageCount;

        public TabPagerAdapter(FragmentManager fm, int pageCount, String colorCode) {
            super(fm);
            this.pageCount=pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Case numbers follow the tab order set in onCreate; moving a tab without moving its
            // case pairs that title with another tab's fragment.
            switch (position) {

                case 0:
                    Fragment fourth = new SelvamFourthFragment();
                    Bundle args5 = new Bundle();
                    fourth.setArguments(args5);
                    return fourth;

                case 1:
                    Fragment fourth_section = new PlainSectionFragment();
                    Bundle args6 = new Bundle();
                    fourth_section.setArguments(args6);
                    return fourth_section;

                case 2:
                    Fragment fifth = new TextSectionFragment();
                    Bundle args7 = new Bundle();
                    fifth.setArguments(args7);
                    return fifth;

                default:
                    // Reached only if pageCount were raised above 3.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

    }
}

/*
 * Builds a full-screen screen of three unit tabs: a TabLayout over a CustomViewPager whose
 * FragmentStatePagerAdapter makes one fragment per tab position. onCreate adds the tabs first and
 * then sizes the adapter from the tab count. It then gives a tab listener and a page listener each
 * a reference to this activity, so the two views are kept in step through those objects. onResume
 * shows the banner and requests the interstitial every time the activity returns to the
 * foreground.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.content.BasicUnitsFragment;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.content.DescendingUnitsFragment;
import app.content.ImageSectionFragment;
import app.content.TabSyncListener;
import app.content.UnitTabListener;
import ads.AdHelper;
import ads.ThemeHelper;

public class Unit_activity extends AppCompatActivity {
    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    public RelativeLayout rootLayout;
    public LinearLayout adLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_engal);
        tabLayout = (TabLayout) this.findViewById(R.id.paramparai_tablay);
        viewPager = (CustomViewPager) this.findViewById(R.id.paramparai_viewpager);
        rootLayout = (RelativeLayout) findViewById(R.id.main_root_relative);

        // Apply theme colors to root layout
        ThemeHelper.applyLayoutColors(this, rootLayout, null);

        // Setup tabs
        // Each tab is created and added in order, so tab index 0, 1 and 2 line up with adapter
        // positions 0, 1 and 2.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("அளவீட்டு சூத்திரங்கள்");
        tabLayout.addTab(tab);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("அடிப்படை அளவீடுகள்");
        tabLayout.addTab(tab2);

        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setText("இறங்குமுக அளவீடுகள்");
        tabLayout.addTab(tab3);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Selected and unselected text are both white, so only the indicator marks the current
        // tab.
        tabLayout.setTabTextColors(this.getResources().getColor(R.color.white),
                this.getResources().getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorColor(this.getResources().getColor(R.color.white));
        // The colour comes from the static themeColor string of Tamil_Elluthkkal_Activity, and
        // Color.parseColor throws IllegalArgumentException if that string is not a colour such as
        // "#RRGGBB".
        tabLayout.setBackgroundColor(Color.parseColor(Tamil_Elluthkkal_Activity.themeColor));

        // Setup viewpager
        final TabPagerAdapter adapter = new TabPagerAdapter(this.getSupportFragmentManager(), tabLayout.getTabCount(), "#03558c");
        this.viewPager.setAdapter(adapter);

        // Setup listeners
        tabLayout.addOnTabSelectedListener(new UnitTabListener(this));
        // setOnPageChangeListener keeps a single listener and replaces any earlier one, where tabs
        // get addOnTabSelectedListener.
        this.viewPager.setOnPageChangeListener(new TabSyncListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        adLayout = (LinearLayout) this.findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this, adLayout);
        AdHelper.loadMainInterstitial(this);
    }

    /**
     * Being a FragmentStatePagerAdapter, it may destroy off-screen pages and keep only their saved
     * state, calling getItem again to rebuild them.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public int tabCount;

        public TabPagerAdapter(FragmentManager fm, int n, String colorCode) {
            super(fm);
            this.tabCount = n;
        }

        @Override
        public Fragment getItem(int index) {
            switch (index) {
                case 0:
                    ImageSectionFragment tab1 = new ImageSectionFragment();
                    Bundle args1 = new Bundle();
                    tab1.setArguments(args1);
                    return tab1;
                case 1:
                    BasicUnitsFragment tab2 = new BasicUnitsFragment();
                    Bundle args2 = new Bundle();
                    tab2.setArguments(args2);
                    return tab2;
                case 2:
                    DescendingUnitsFragment tab3 = new DescendingUnitsFragment();
                    Bundle args3 = new Bundle();
                    tab3.setArguments(args3);
                    return tab3;
            }
            return null;
        }

        @Override
        public int getCount() {
            // The count is fixed at construction, so tabs added later do not add pages.
            return tabCount;
        }
    }
}

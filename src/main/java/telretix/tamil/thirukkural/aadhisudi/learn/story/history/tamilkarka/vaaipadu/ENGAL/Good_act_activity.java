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

import c.b.a.m;
import c.m.a.F;
import c.m.a.i_2;
import c.m.a.p;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;

public class Good_act_activity extends m {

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

        TabLayout.f_2 tab1;
        tab1=tabLayout.d();
        tab1.a("18 நல்ல செயல்கள்");
        tabLayout.a(tab1);
        TabLayout.f_2 tab2;
        tab2=tabLayout.d();
        tab2.a("பேசும்\u200c முறைகள்");
        tabLayout.a(tab2);
        TabLayout.f_2 tab3;
        tab3=tabLayout.d();
        tab3.a("வாழ்வின் படிகள்\u200c 16");
        tabLayout.a(tab3);



        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.b(getResources().getColor(R.color.white),getResources().getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // Throws if the shared theme colour is not a colour string that Color.parseColor accepts.
        tabLayout.setBackgroundColor(Color.parseColor(Tamil_Elluthkkal_Activity.themeColor));

        rootLayout = findViewById(R.id.main_root_relative);
        ThemeHelper.applyLayoutColors(this, rootLayout, null);

        // Three tabs were added above, so the pager gets a count of three, matching cases 0 to 2
        // below.
        TabPagerAdapter adapter =new TabPagerAdapter(p(),tabLayout.getTabCount(), "#03558c");
        viewPager.setAdapter(adapter);

        tabLayout.a(new GoodActTabListener(this));

        // Both listeners get this activity so that a tab tap and a swipe keep the tabs and pages
        // in step.
        viewPager.setOnPageChangeListener(new GoodActPageListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        bannerLayout = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this, bannerLayout);
        // Unlike the first activity, this screen also requests the main interstitial on every
        // resume.
        AdHelper.loadMainInterstitial(this);
    }

    public class TabPagerAdapter extends F {
        public int pageCount;

        public TabPagerAdapter(p fm, int pageCount, String rs) {
            super(fm);
            this.pageCount=pageCount;
        }

        /**
         * Returns a fresh fragment for positions 0 to 2, each given an empty Bundle; other
         * positions get null.
         */
        @Override
        public i_2 c(int position) {
            switch (position) {

                case 0:
                    i_2 fourth = new SelvamFourthFragment();
                    Bundle args5 = new Bundle();
                    fourth.f(args5);
                    return fourth;

                case 1:
                    i_2 fourth_section = new PlainSectionFragment();
                    Bundle args6 = new Bundle();
                    fourth_section.f(args6);
                    return fourth_section;

                case 2:
                    i_2 fifth = new TextSectionFragment();
                    Bundle args7 = new Bundle();
                    fifth.f(args7);
                    return fifth;

                // Reached only if the page count is raised past three without adding a matching
                // case.
                default:
                    return null;
            }
        }

        @Override
        public int a() {
            return pageCount;
        }

    }
}

package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ads.AdHelper;
import ads.ThemeHelper;

import app.content.ExampleFragment;
import app.content.KalangalPageListener;
import app.content.KalangalTabListener;
import app.content.SelvamFragment;
import app.content.SelvamPaddedFragment;

import c.b.a.m;
import c.m.a.F;
import c.m.a.i_2;
import c.m.a.p;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;

public class Kalangal_activity extends m {

    public CustomViewPager viewPager;
    public TabLayout tabLayout;

    public RelativeLayout rootLayout;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This screen reuses the shared activity_engal layout, so the ids looked up below must
        // exist in it.
        setContentView(R.layout.activity_engal);
        tabLayout=(TabLayout)findViewById(R.id.paramparai_tablay);
        viewPager=(CustomViewPager)findViewById(R.id.paramparai_viewpager);

        TabLayout.f_2 tab1;
        tab1=tabLayout.d();
        tab1.a("பருவநிலை காலங்கள்");
        tabLayout.a(tab1);
        TabLayout.f_2 tab2;
        tab2=tabLayout.d();
        tab2.a("வாரம் / 7 நாட்கள்");
        tabLayout.a(tab2);
        TabLayout.f_2 tab3;
        tab3=tabLayout.d();
        tab3.a("நேரங்கள்");
        tabLayout.a(tab3);



        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.b(getResources().getColor(R.color.white),getResources().getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // Color.parseColor throws on a malformed theme colour, which would stop onCreate here.
        tabLayout.setBackgroundColor(Color.parseColor(Tamil_Elluthkkal_Activity.themeColor));

        rootLayout = findViewById(R.id.main_root_relative);
        ThemeHelper.applyLayoutColors(this, rootLayout, null);

        // The count comes from the three tabs built above, so tab creation has to happen before
        // the adapter.
        TabPagerAdapter adapter =new TabPagerAdapter(p(),tabLayout.getTabCount(), "#03558c");
        viewPager.setAdapter(adapter);

        tabLayout.a(new KalangalTabListener(this));

        viewPager.setOnPageChangeListener(new KalangalPageListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        bannerLayout = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this, bannerLayout);
        // Both the banner and the main interstitial are requested on each resume, not just on the
        // first creation.
        AdHelper.loadMainInterstitial(this);
    }

    public class TabPagerAdapter extends F {
        public int pageCount;

        public TabPagerAdapter(p fm, int pageCount, String rs) {
            super(fm);
            this.pageCount=pageCount;
        }

        /**
         * Position 0 maps to ExampleFragment, 1 to SelvamPaddedFragment and 2 to SelvamFragment,
         * each with an empty Bundle.
         */
        @Override
        public i_2 c(int position) {
            switch (position) {

                case 0:
                    i_2 selvam = new ExampleFragment();
                    Bundle args = new Bundle();
                    selvam.f(args);
                    return selvam;

                case 1:
                    i_2 selvam_padded = new SelvamPaddedFragment();
                    Bundle args1 = new Bundle();
                    selvam_padded.f(args1);
                    return selvam_padded;

                case 2:
                    i_2 akaravarisai = new SelvamFragment();
                    Bundle args2 = new Bundle();
                    akaravarisai.f(args2);
                    return akaravarisai;

                // A null page comes back for any position past 2, so the tab count and these cases
                // must change together.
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

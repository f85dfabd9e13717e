/*
 * Shows three swipeable fragment pages under tabs in a full-screen window, on the same
 * activity_engal layout as its siblings. onCreate adds three tabs, colors the strip and applies
 * ThemeHelper to the root layout. It then sets a TabPagerAdapter whose page count is read from the
 * tab strip, and attaches KalangalTabListener and KalangalPageListener. Each onResume fetches the
 * banner container, shows a banner there and asks AdHelper to load the main interstitial.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;

public class Kalangal_activity extends AppCompatActivity {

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
        // Valid only after setContentView; a view of another type under this id makes the cast
        // throw ClassCastException.
        viewPager=(CustomViewPager)findViewById(R.id.paramparai_viewpager);

        // The three tabs must exist before the adapter line below, since their count becomes the
        // number of pages.
        TabLayout.Tab tab1;
        tab1=tabLayout.newTab();
        tab1.setText("பருவநிலை காலங்கள்");
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2;
        tab2=tabLayout.newTab();
        tab2.setText("வாரம் / 7 நாட்கள்");
        tabLayout.addTab(tab2);
        TabLayout.Tab tab3;
        tab3=tabLayout.newTab();
        tab3.setText("நேரங்கள்");
        tabLayout.addTab(tab3);



        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabTextColors(getResources().getColor(R.color.white),getResources().getColor(R.color.white));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // Parsed on each creation from the static themeColor; an unparsable value makes
        // Color.parseColor throw IllegalArgumentException.
        tabLayout.setBackgroundColor(Color.parseColor(Tamil_Elluthkkal_Activity.themeColor));

        rootLayout = findViewById(R.id.main_root_relative);
        ThemeHelper.applyLayoutColors(this, rootLayout, null);

        // getTabCount() is 3 here, so the adapter offers three pages.
        TabPagerAdapter adapter =new TabPagerAdapter(getSupportFragmentManager(),tabLayout.getTabCount(), "#03558c");
        viewPager.setAdapter(adapter);

        tabLayout.addOnTabSelectedListener(new KalangalTabListener(this));

        viewPager.setOnPageChangeListener(new KalangalPageListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Looked up in onResume rather than kept from onCreate, and passed to AdHelper each time
        // the activity resumes.
        bannerLayout = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this, bannerLayout);
        AdHelper.loadMainInterstitial(this);
    }

    /**
     * FragmentStatePagerAdapter asks getItem for a fresh fragment whenever a page must be rebuilt,
     * so every call creates a new instance.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public int pageCount;

        public TabPagerAdapter(FragmentManager fm, int pageCount, String colorCode) {
            super(fm);
            this.pageCount=pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {

                case 0:
                    Fragment selvam = new ExampleFragment();
                    // An empty Bundle, so the fragment's getArguments() is non-null.
                    Bundle args = new Bundle();
                    selvam.setArguments(args);
                    return selvam;

                case 1:
                    Fragment selvam_padded = new SelvamPaddedFragment();
                    Bundle args1 = new Bundle();
                    selvam_padded.setArguments(args1);
                    return selvam_padded;

                case 2:
                    Fragment akaravarisai = new SelvamFragment();
                    Bundle args2 = new Bundle();
                    akaravarisai.setArguments(args2);
                    return akaravarisai;

                default:
                    // Hit only for positions at or above 3, which the pager does not request while
                    // pageCount is 3.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return pageCount;
        }

    }
}

/*
 * Switches one fragment container between HomeFragment, ChapterListFragment and
 * KuralPagerFragment, chosen by the static currentPage string that both call() and onBackPressed
 * read. Each back press moves one level down, from View_pager to List_page to Main_page. Leaving
 * from the home level goes through click_tocall_ad. That method shows the shared interstitial if
 * AdHelper has one loaded, and otherwise starts MainActivity directly. onResume reloads that
 * interstitial each time the screen returns.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ads.AdHelper;

import app.kural.ui.ChapterListFragment;
import app.kural.ui.HomeFragment;
import app.kural.ui.KuralFragment;
import app.kural.ui.KuralPagerFragment;
import app.kural.ui.MainActivityLauncher;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

/**
 * Hosts one fragment container and swaps what it shows based on the static currentPage value. The
 * fragments report back through the three callback interfaces, and their call() method rebuilds
 * the screen.
 */
public class TK extends AppCompatActivity implements KuralFragment.KuralFragmentCallback, HomeFragment.HomeFragmentCallback, ChapterListFragment.ChapterCallback {

    public static int chapterIndex;
     public static int selectedSection=1;
    /**
     * Starts empty, which matches no named page, so call() shows HomeFragment and a back press
     * goes straight to click_tocall_ad. Being static, it is shared by every TK instance and keeps
     * its value while the process lives.
     */
    public static String currentPage="";

    public LinearLayout  baner_lay;

    @Override
    public void call() {
        Fragment fragment;
        if (currentPage.equals("List_page")){
             fragment=new ChapterListFragment();
        } else if (currentPage.equals("View_pager")||currentPage.equals("View_pager_fav")){
            fragment=new KuralPagerFragment();
        }else {
            fragment=new HomeFragment();
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_lay, fragment);
        fragmentTransaction.commit();
    }


    /**
     * With a loaded interstitial, the ad is shown and a MainActivityLauncher built on this
     * activity becomes its listener. With none loaded, the user goes to MainActivity at once and
     * this screen closes.
     */
    public void click_tocall_ad(){
        if (AdHelper.mainInterstitialAd.isLoaded()) {
            AdHelper.mainInterstitialAd.show();
            AdHelper.mainInterstitialAd.setAdListener(new MainActivityLauncher(TK.this));
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            finish();;
            startActivity(intent);
        }
    }


    @Override
    public void onBackPressed() {

        if (currentPage.equals("List_page") || currentPage.equals("View_pager_fav")) {

            currentPage="Main_page";
            this.call();

        }else if (currentPage.equals("View_pager")){
            currentPage="List_page";
            this.call();
        }else {
            click_tocall_ad();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_tk);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The first screen is always home, whatever currentPage holds.
        Fragment newFragment = new HomeFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_lay, newFragment);
        ft.commit();

    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner container is looked up on every resume, and the interstitial is reloaded so
        // an ad can be ready for the next exit from the home level.
        baner_lay=(LinearLayout)findViewById(R.id.Baner_ad_lay);

        AdHelper.showBanner(this, baner_lay);
        AdHelper.loadMainInterstitial(this);
    }
}

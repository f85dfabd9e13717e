/*
 * Hosts the proverb screens in `proverb_home_lay` and picks the fragment from the static tag
 * `currentView`: an empty tag shows the main list and any other tag shows the pager. The main
 * fragment calls back through `RefreshListener.refresh`, which simply rebuilds the screen from the
 * current tag. Back from the pager clears the tag and redraws the main list; back from the main
 * list leaves through `exitWithAd`. Because the tag is static, a fresh launch opens whichever view
 * the tag last named.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.proverb_payilvom;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import ads.AdHelper;
import app.proverb.ProverbBackAction;
import app.proverb.ProverbMainFragment;
import app.proverb.ProverbPagerFragment;

/**
 * Shows the proverb main list or the pager depending on the static currentView.
 */
public class Proverb_Activity extends AppCompatActivity implements ProverbMainFragment.RefreshListener {

    /**
     * Static, so the value survives across instances of this activity; `onBackPressed` resets it
     * to empty before showing the main list.
     */
    public static String currentView = "";
    public LinearLayout bannerLayout;

    @Override
    public void refresh() {
        // Reads no arguments; whatever `currentView` holds when this is called decides the
        // fragment shown.
        showFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_proverb);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        showFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerLayout = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this,bannerLayout);

        AdHelper.loadMainInterstitial(this);
    }

    @Override
    public void onBackPressed() {
        if(currentView.equals("")){
            exitWithAd();
        }else{
            // Cleared before `showFragment` so that it picks `ProverbMainFragment`.
            currentView = "";
            showFragment();
        }
    }

    // an empty tag shows the main list, any other tag the pager
    public void showFragment(){
        Fragment fragment;
        if(currentView.equals("")){
            fragment = new ProverbMainFragment();
        }else{
            fragment = new ProverbPagerFragment();
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.proverb_home_lay, fragment);
        // Unlike the other screens, this replace is not added to the back stack, so the old
        // fragment is discarded and back navigation rests entirely on `currentView`.
        ft.commit();

    }

    // shows the interstitial if it is ready, else goes straight back to the home screen
    public void exitWithAd() {

        if(AdHelper.mainInterstitialAd.isLoaded()){
            AdHelper.mainInterstitialAd.show();
            // The listener is set after `show` and is handed this activity, leaving the return to
            // `ProverbBackAction`.
            AdHelper.mainInterstitialAd.setAdListener(new ProverbBackAction(Proverb_Activity.this));
        }else{
            final Intent intent = new Intent(Proverb_Activity.this, MainActivity.class);
            // The intent is created first; `finish` only schedules teardown, so `startActivity`
            // still runs.
            finish();
            startActivity(intent);
        }

    }
}

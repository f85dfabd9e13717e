/*
 * Hosts a leaders browser in one fragment container and handles back navigation as a small state
 * machine over the static currentPage string. Back from "Main page" leaves for MainActivity,
 * showing the main interstitial first when one is loaded. Back from a list page resets the title
 * and calls loadItems, and back from a pager moves to the matching list page and puts a fresh
 * FavoritesFragment in the container. call, from FavoritesFragment.DataLoadedCallback, swaps in a
 * MainPagerFragment.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Leder;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import ads.AdHelper;

import app.favorite.ui.FavoritesFragment;
import app.favorite.ui.MainPagerFragment;
import app.favorite.ui.OpenMainActivity;

public class Leader_activity extends AppCompatActivity implements FavoritesFragment.DataLoadedCallback {

    public LinearLayout adLayout;
    /**
     * These fields are static, so they keep their values across instances of the activity while
     * the process lives.
     */
    public static String currentPage = "Main page";
    public static String selectedId = "";
    public FavoritesFragment mLeadersFragment = new FavoritesFragment();
    public static String title = "வரலாறு போற்றும் தலைவர்கள்";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo__main);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The on-screen fragment is a new instance, separate from mLeadersFragment, which back
        // navigation calls loadItems on.
        FavoritesFragment fragment = new FavoritesFragment();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Show the fragment in the container
        fragmentTransaction.replace(R.id.fragment_lay, fragment );
        fragmentTransaction.commit();
    }
    @Override
    public void onResume() {
        super.onResume();
        adLayout = (LinearLayout) this.findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this,adLayout);
        AdHelper.loadMainInterstitial(this);
    }

    @Override
    public void onBackPressed() {
        System.out.println("====----onBackPressed() go_back "+ currentPage);
        // Check the current page and handle the back press accordingly
        if ( currentPage.equals("Main page")) {
            goToMainActivity();

        } else if (currentPage.equals("List page") || currentPage.equals("List_favorite_page")) {
            currentPage = "Main page";
            title = "வரலாறு போற்றும் தலைவர்கள்";
            mLeadersFragment.loadItems( currentPage);

        } else if (currentPage.equals("View Pager") || currentPage.equals("View_Pager_fav")) {

            // Takes cat from the first loaded item as the category to return to, which needs
            // FavoritesFragment.items to hold at least one entry, or get(0) throws.
            selectedId = FavoritesFragment.items.get(0).cat;
            System.out.println("----go_back : "+currentPage);
            // A pager opened from favourites returns to the favourites list, and any other pager
            // returns to the plain list.
            if (currentPage.equals("View_Pager_fav")) {
                currentPage = "List_favorite_page";
            } else {
                currentPage = "List page";
            }

            FavoritesFragment fragment2 = new FavoritesFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Show the fragment in the container
            fragmentTransaction.replace(R.id.fragment_lay, fragment2 );
            fragmentTransaction.commit();
        }
    }

    public void goToMainActivity() {
        // A ready interstitial is shown and given an OpenMainActivity listener instead of
        // navigating here. Otherwise the activity finishes before starting MainActivity, so it is
        // not left behind on the back stack.
        if (AdHelper.mainInterstitialAd.isLoaded()) {
            AdHelper.mainInterstitialAd.show();
            AdHelper.mainInterstitialAd.setAdListener(new OpenMainActivity(this));
        } else {
            Intent mainActivity = new Intent(Leader_activity.this,MainActivity.class);
            finish();
            startActivity(mainActivity);
        }
    }

    @Override
    public void call() {
        MainPagerFragment fragment = new MainPagerFragment();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Show the fragment in the container
        fragmentTransaction.replace(R.id.fragment_lay, fragment );
        fragmentTransaction.commit();
    }
}

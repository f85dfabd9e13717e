/*
 * Hosts a quotes browser in one fragment container and drives back navigation from the static
 * currentPage, title and selectedId fields. Back from "Main page" goes to MainActivity, through
 * the main interstitial when it is loaded. Back from "List page" resets the title and calls
 * loadQuotes on mQuotesFragment. Back from either pager state replaces the container with a new
 * FavoriteFragment. call, from FavoriteFragment.Callback, swaps in a QuotesPagerFragment.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Quotes_payilvom;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import ads.AdHelper;

import app.quotes.FavoriteFragment;
import app.quotes.QuotesPagerFragment;
import app.quotes.ReturnToMainCallback;

public class Quotes_activity extends AppCompatActivity implements FavoriteFragment.Callback {

    public LinearLayout adLayout;
    /**
     * Static, so the page state outlives a single activity instance within the process.
     */
    public static String currentPage = "Main page";
    public static String selectedId = "";
    public FavoriteFragment mQuotesFragment = new FavoriteFragment();
    public static String title = "பொன்மொழிகள்";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo__main);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FavoriteFragment fragment = new FavoriteFragment();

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

        } else if (currentPage.equals("List page")) {
            currentPage = "Main page";
            title = "பொன்மொழிகள்";
            mQuotesFragment.loadQuotes( currentPage);

        } else if (currentPage.equals("View Pager")) {

            // Records fieldPosition of the first loaded quote before returning to the list, so
            // FavoriteFragment.quotes must not be empty here.
            selectedId = FavoriteFragment.quotes.get(0).fieldPosition;
            currentPage = "List page";

            FavoriteFragment fragment = new FavoriteFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Show the fragment in the container
            fragmentTransaction.replace(R.id.fragment_lay, fragment );
            fragmentTransaction.commit();
        } else if (currentPage.equals("View Pager_fav")) {

            // Unlike the plain pager, a pager opened from favourites goes straight back to "Main
            // page", skipping the list page.
            currentPage = "Main page";
            title = "பொன்மொழிகள்";

            FavoriteFragment fragment2 = new FavoriteFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Show the fragment in the container
            fragmentTransaction.replace(R.id.fragment_lay, fragment2 );
            fragmentTransaction.commit();

        }
    }

    public void goToMainActivity() {
        // When the interstitial is loaded, navigation is left to a ReturnToMainCallback set on the
        // ad. Otherwise finish runs before startActivity, so this activity does not stay under
        // MainActivity.
        if (AdHelper.mainInterstitialAd.isLoaded()) {
            AdHelper.mainInterstitialAd.show();
            AdHelper.mainInterstitialAd.setAdListener(new ReturnToMainCallback(this));
        } else {
            Intent mainActivity = new Intent(Quotes_activity.this,MainActivity.class);
            finish();
            startActivity(mainActivity);
        }
    }

    @Override
    public void call() {
        QuotesPagerFragment fragment = new QuotesPagerFragment();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Show the fragment in the container
        fragmentTransaction.replace(R.id.fragment_lay, fragment );
        fragmentTransaction.commit();
    }
}

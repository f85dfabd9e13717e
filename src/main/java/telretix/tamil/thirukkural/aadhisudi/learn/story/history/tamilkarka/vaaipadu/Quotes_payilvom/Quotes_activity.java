package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Quotes_payilvom;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import c.b.a.m;
import c.m.a.G;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import ads.AdHelper;

import app.quotes.FavoriteFragment;
import app.quotes.QuotesPagerFragment;
import app.quotes.ReturnToMainCallback;

/**
 * Same page-state back navigation as the leaders screen, with its own static state.
 */
public class Quotes_activity extends m implements FavoriteFragment.Callback {

    public LinearLayout adLayout;
    public static String currentPage = "Main page";
    public static String selectedItem = "";
    public FavoriteFragment mQuotesFragment = new FavoriteFragment();
    public static String pageTitle = "பொன்மொழிகள்";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo__main);
        // 1024 is the fullscreen window flag, given as both value and mask.
        this.getWindow().setFlags(1024, 1024);

        // A new instance is displayed, while back handling calls loadItems on the separate
        // mQuotesFragment field.
        FavoriteFragment fragment = new FavoriteFragment();

        G fragmentManager = p().a();
        // Show the fragment in the container
        fragmentManager.a(R.id.fragment_lay, fragment );
        fragmentManager.a();
    }
    @Override
    public void onResume() {
        super.onResume();
        adLayout = (LinearLayout) this.findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this,adLayout);
        AdHelper.loadMainInterstitial(this);
    }

    /**
     * Only exact page names are handled; unknown names make back do nothing.
     */
    @Override
    public void onBackPressed() {
        System.out.println("====----onBackPressed() go_back "+ currentPage);
        // Check the current page and handle the back press accordingly
        if ( currentPage.equals("Main page")) {
            goToMainActivity();

        } else if (currentPage.equals("List page")) {
            currentPage = "Main page";
            pageTitle = "பொன்மொழிகள்";
            mQuotesFragment.loadItems( currentPage);

        } else if (currentPage.equals("View Pager")) {

            // Reads the first quote, so the quotes list must be non-empty here.
            selectedItem = FavoriteFragment.quotes.get(0).category;
            currentPage = "List page";

            FavoriteFragment fragment = new FavoriteFragment();
            G fragmentManager = p().a();
            // Show the fragment in the container
            fragmentManager.a(R.id.fragment_lay, fragment );
            fragmentManager.a();
        } else if (currentPage.equals("View Pager_fav")) {

            currentPage = "Main page";
            pageTitle = "பொன்மொழிகள்";

            FavoriteFragment fragment2 = new FavoriteFragment();
            G fragmentManager2 = p().a();
            // Show the fragment in the container
            fragmentManager2.a(R.id.fragment_lay, fragment2 );
            fragmentManager2.a();

        }
    }

    /**
     * Shows the loaded interstitial first and lets its callback open the main screen; otherwise it
     * finishes and starts the main screen directly.
     */
    public void goToMainActivity() {
        if (AdHelper.mainInterstitialAd.a()) {
            AdHelper.mainInterstitialAd.a.c();
            AdHelper.mainInterstitialAd.a(new ReturnToMainCallback(this));
        } else {
            Intent mainActivity = new Intent(Quotes_activity.this,MainActivity.class);
            finish();
            startActivity(mainActivity);
        }
    }

    /**
     * Invoked by the fragment callback to replace the list with the quotes pager.
     */
    @Override
    public void call() {
        QuotesPagerFragment fragment = new QuotesPagerFragment();

        G fragmentManager = p().a();
        // Show the fragment in the container
        fragmentManager.a(R.id.fragment_lay, fragment );
        fragmentManager.a();
    }
}

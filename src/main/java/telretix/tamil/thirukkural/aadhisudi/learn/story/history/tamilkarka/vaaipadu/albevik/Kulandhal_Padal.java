/*
 * Hosts a lesson list and a lesson pager in the single container `container_lay`, and picks
 * between them with the string tag held in `currentScreen`. `onCreate` shows the list first. The
 * `ContentSelectListener` callback stores the chosen tag and swaps in the pager. The back key
 * returns to the list only from the content tag and otherwise leaves through `exitWithAd`.
 * `onResume` attaches the banner and loads the shared interstitial that `exitWithAd` later checks.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.albevik;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import ads.AdHelper;
import app.albevik.lessons.LessonPagerFragment;
import app.albevik.lessons.LessonListFragment;
import app.albevik.lessons.OpenHomeAction;
import app.tamil.kural.avai.ContentSelectListener;

public class Kulandhal_Padal extends AppCompatActivity  implements ContentSelectListener {

    /**
     * Starts empty, so a back press before any selection goes straight to `exitWithAd`.
     */
    public String currentScreen = "";
    public LinearLayout bannerLayout;

    @Override
    public void onBackPressed() {

        // Only the exact tag "kulandai_padal_content" counts as the content screen; any other tag
        // passed to `onContentSelected` makes back exit the activity.
        if(currentScreen.equals("kulandai_padal_content")){
            currentScreen="kulandai_padal_title";
            LessonListFragment lessonListFragment = new LessonListFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container_lay, lessonListFragment);
            // Because `onBackPressed` never calls super, the back key in this class does not pop
            // these back-stack entries; navigation depends on `currentScreen` alone.
            ft.addToBackStack(null);
            ft.commit();

        }else{
            exitWithAd();
        }

    }

    @Override
    public void onContentSelected(String contentType) {
        // The tag is kept as given and later compared in `onBackPressed`; the new pager fragment
        // receives nothing from it here.
        currentScreen = contentType;
        LessonPagerFragment contentFragment = new LessonPagerFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container_lay, contentFragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_kulandhal__padal);

        LessonListFragment lessonListFragment = new LessonListFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container_lay, lessonListFragment);
        ft.addToBackStack(null);
        ft.commit();

    }

    @Override
    public void onResume() {
        super.onResume();
        bannerLayout = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this,bannerLayout);

        AdHelper.loadMainInterstitial(this);
    }

    // shows the interstitial if it is ready, else goes straight back to the home screen
    public void exitWithAd() {

        // `mainInterstitialAd` is a static field shared by all the activities that call
        // `loadMainInterstitial` in `onResume`; if no ad has loaded yet, the home screen opens
        // without an ad.
        if(AdHelper.mainInterstitialAd.isLoaded()){
            AdHelper.mainInterstitialAd.show();
            // The listener is attached after `show` and receives this activity, so leaving the
            // screen is left to `OpenHomeAction` once the ad reports its events.
            AdHelper.mainInterstitialAd.setAdListener(new OpenHomeAction(Kulandhal_Padal.this));
        }else{
            final Intent intent = new Intent(Kulandhal_Padal.this, MainActivity.class);
            // The intent is built before `finish`, and `startActivity` still runs after `finish`
            // because finishing only schedules the activity's teardown.
            finish();
            startActivity(intent);
        }

    }


}

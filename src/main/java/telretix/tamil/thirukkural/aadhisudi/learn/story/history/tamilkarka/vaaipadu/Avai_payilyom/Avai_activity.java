/*
 * Hosts a two-screen flow in one container: a title fragment shown at start, and a content
 * fragment shown when the title side reports a choice through ContentSelectListener. curScreen
 * records which screen is showing, so the back key can step from content back to the title. From
 * any other screen, back leaves for MainActivity, possibly after an interstitial ad. The banner
 * and interstitial load again on every resume.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Avai_payilyom;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import ads.AdHelper;

import app.tamil.kural.avai.AvaiBackHandler;
import app.tamil.kural.avai.AvaiContentFragment;
import app.tamil.kural.avai.AvaiTitleFragment;
import app.tamil.kural.avai.ContentSelectListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class Avai_activity  extends AppCompatActivity implements ContentSelectListener {

   public LinearLayout bannerLayout;
   /**
    * Starts empty, so a back press before any selection goes straight to navigateBack.
    */
   public String curScreen = "";

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.activity_avai_activity);		

      AvaiTitleFragment titleFragment = new AvaiTitleFragment();
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.replace(R.id.container_lay, titleFragment);
      fragmentTransaction.addToBackStack(null);
      fragmentTransaction.commit();

   }
   @Override
   public void onContentSelected( String selectedItem) {
      // The selected value is stored exactly as given. For example, selecting "avai_content" and
      // then pressing back shows the title again and sets curScreen to "avai_title".
      curScreen = selectedItem;

      AvaiContentFragment contentFragment = new AvaiContentFragment();
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.replace(R.id.container_lay, contentFragment);
      fragmentTransaction.addToBackStack(null);
      fragmentTransaction.commit();

   }
   @Override
   public void onBackPressed() {

      // Any other value, including "" and "avai_title", goes to navigateBack.
      if (curScreen.equals("avai_content")) {
         curScreen = "avai_title";
         AvaiTitleFragment titleFragment = new AvaiTitleFragment();
         FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
         fragmentTransaction.replace(R.id.container_lay, titleFragment);
         fragmentTransaction.addToBackStack(null);
         fragmentTransaction.commit();
      }
      else {
         navigateBack();
      }
   }
   /**
    * When mainInterstitialAd.isLoaded() is true, the ad path runs and AvaiBackHandler gets this activity.
    * Otherwise MainActivity opens directly and this activity finishes.
    */
   public void navigateBack() {
      if (AdHelper.mainInterstitialAd.isLoaded()) {
         AdHelper.mainInterstitialAd.show();
         AdHelper.mainInterstitialAd.setAdListener(new AvaiBackHandler(this));
      }
      else {
         Intent intent = new Intent(this, MainActivity.class);
         this.finish();
         startActivity(intent);
      }
   }
   @Override
   public void onResume() {
      super.onResume();
      // The banner view is looked up on each resume, after setContentView in onCreate has inflated
      // it.
      bannerLayout = (LinearLayout) findViewById(R.id.Baner_ad_lay);
      AdHelper.showBanner(this, bannerLayout);
      AdHelper.loadMainInterstitial(this);
   }
}

/*
 * Swaps a category screen and a value screen in one container, keyed by the string tag in
 * `currentScreen`. `onCreate` copies the launch extra "vaaipadu_type" into two static fields and
 * shows the categories. `onValueChanged` moves between the screens. Back from the value screen
 * returns to the categories, and from any other tag it finishes the activity.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import ads.AdHelper;
import app.ui.screens.CategoryFragment;
import app.ui.screens.ValueListener;
import app.ui.screens.VaaipaduFragment;

public class Vaaipadukal extends AppCompatActivity implements ValueListener {

    /**
     * These are static, so they outlive this activity instance and can be read through the class
     * name without a reference to it.
     */
    public static String operationType, operation;
    /**
     * Static and set to 1 only when the class loads, so a later launch sees whatever value an
     * earlier one left.
     */
    public static int selectedNumber = 1;
    public String currentScreen="";
    public LinearLayout bannerLayout;

    @Override
    public void onBackPressed() {
        // Runs before either branch, on every back press.
        AudioPlayer.stop();
        if(currentScreen.equals("vaaipadu_value")){
            // Any tag other than "vaaipadu_value" makes `onValueChanged` show `CategoryFragment`,
            // so this returns to the category screen.
            onValueChanged("vaaipadu_cate");
        }else{
            finish();
        }
    }

    @Override
    public void onValueChanged(String value) {
        Fragment fragment;
        currentScreen = value;
        // An exact, case-sensitive match; every other value, "vaaipadu_cate" included, falls
        // through to the category screen.
        if(value.equals("vaaipadu_value")){
            fragment = new VaaipaduFragment();
        }else{
            fragment = new CategoryFragment();
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container_lay, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaaipadukal);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        Bundle extras = getIntent().getExtras();
        // Both names are static, so without extras they keep the value from an earlier launch.
        if (extras != null) {
            // Both fields receive the same string; if the extras lack the key, `getString` returns
            // null and both become null.
            operationType = operation = extras.getString("vaaipadu_type");
        }

        CategoryFragment categoryFragment = new CategoryFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container_lay, categoryFragment);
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
}

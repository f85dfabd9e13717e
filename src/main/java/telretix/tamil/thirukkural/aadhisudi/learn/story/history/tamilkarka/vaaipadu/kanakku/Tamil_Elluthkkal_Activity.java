/*
 * Menu screen with 19 tappable text entries, each of which opens a lesson or info screen. onCreate
 * goes fullscreen and reads the saved theme index into ThemeHelper.themeIndex, then derives the
 * shared themeColor from that index. It binds every entry to onClick and finally styles the
 * entries through applyThemeColors, which needs all views already bound. onClick maps the tapped
 * view id to a target activity, adding an "eluthu_type" or "vaaipadu_type" extra where one target
 * serves several entries. Every onResume shows the banner and loads the interstitial that
 * handleExit shows on back press.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Engal_Activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Good_act_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Kalangal_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Month_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Paramparai_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Tamil_Nadu_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.ENGAL.Unit_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import ads.AdHelper;
import ads.PreferenceHelper;
import ads.ThemeHelper;
import app.ui.screens.ElluthkkalActivityClickListener;
import app.ui.screens.ElluthkkalExitHandler;

public class Tamil_Elluthkkal_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Used once, in onCreate, to read the "my_theme" key; nothing else in this class touches it.
     */
    public PreferenceHelper preferences = new PreferenceHelper();
    public LinearLayout bannerLayout;
    public Animation danceAnimation = null;
    public ImageView shareImage;
    public TextView tamilElluthu,englishLetters;
    public TextView desiyagetham,valthu,nationalSymbol,uyirElluthu,meiElluthu,authaElluthu,perukkalVaaipadu,kuttalVaaipadu,kalithalVaaipadu
            ,vaguthalVaaipadu;
    public TextView engalTxt,goodActTxt,paramparaiTxt,tamilnaduTxt,monthTxt,kalangalTxt,formulaTxt;

    public RelativeLayout mainTabLayout,rootVaaipaduLayout;
    /**
     * Static, so one value is shared by every instance and can be read without one. Each onCreate
     * overwrites it with the toolbar color at the saved theme index, so the most recently created
     * screen decides it.
     */
    public static String themeColor = "";

    /**
     * On back press, if an interstitial is loaded, this shows it and hands its close callback to
     * ElluthkkalExitHandler, which is given this activity. Otherwise the activity finishes at
     * once.
     */
    public void handleExit() {
        if (AdHelper.mainInterstitialAd.isLoaded()) {
            AdHelper.mainInterstitialAd.show();
            AdHelper.mainInterstitialAd.setAdListener(new ElluthkkalExitHandler(Tamil_Elluthkkal_Activity.this));
        } else {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour instead of calling super, so this screen closes only
        // through finish() or the exit handler.
        handleExit();

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case picks the target screen. Entries that share Tamil_Eluthukkal or Vaaipadukal
        // differ only in the extra string, which the target reads to choose its content. For
        // example, tapping mei_elluthu starts Tamil_Eluthukkal with eluthu_type "mei_elluthu", and
        // that screen then lists consonantLessons.
        switch (v.getId()) {
            case R.id.tamil_elluthu:
                intent = new Intent(this, Tamil_elluthu_table.class);
                break;
            // Goes to its own National_Symbol screen, but still passes the eluthu_type key that
            // the letter entries use.
            case R.id.national_symbol:
                intent = new Intent(this, National_Symbol.class);
                intent.putExtra("eluthu_type", "national_symbol");
                break;
            case R.id.uyir_elluthu:
                intent = new Intent(this, Tamil_Eluthukkal.class);
                intent.putExtra("eluthu_type", "uyir_elluthu");
                break;
            case R.id.autha_elluthu:
                intent = new Intent(this, Tamil_Eluthukkal.class);
                intent.putExtra("eluthu_type", "autha_elluthu");
                break;
            case R.id.tamil_desiyagetham:
                intent = new Intent(this, Tamil_Eluthukkal.class);
                intent.putExtra("eluthu_type", "tamil_desiyagetham");
                break;
            case R.id.tamil_valthu:
                intent = new Intent(this, Tamil_Eluthukkal.class);
                intent.putExtra("eluthu_type", "tamil_valthu");
                break;
            case R.id.mei_elluthu:
                intent = new Intent(this, Tamil_Eluthukkal.class);
                intent.putExtra("eluthu_type", "mei_elluthu");
                break;
            case R.id.english_letters:
                intent = new Intent(this, Tamil_Eluthukkal.class);
                intent.putExtra("eluthu_type", "english_letters");
                break;
            // The four vaaipadu entries share Vaaipadukal and are told apart only by
            // vaaipadu_type: "vaguthal", "kalithal", "kuttal" or "perukkal".
            case R.id.vaguthal_vaaipadu:
                intent = new Intent(this, Vaaipadukal.class);
                intent.putExtra("vaaipadu_type", "vaguthal");
                break;
            case R.id.kalangal_txt:
                intent = new Intent(this, Kalangal_activity.class);
                break;
            case R.id.kalithal_vaaipadu:
                intent = new Intent(this, Vaaipadukal.class);
                intent.putExtra("vaaipadu_type", "kalithal");
                break;
            case R.id.kuttal_vaaipadu:
                intent = new Intent(this, Vaaipadukal.class);
                intent.putExtra("vaaipadu_type", "kuttal");
                break;
            case R.id.perukkal_vaaipadu:
                intent = new Intent(this, Vaaipadukal.class);
                intent.putExtra("vaaipadu_type", "perukkal");
                break;
            // Entries from here down, like kalangal_txt and tamil_elluthu, each have their own
            // activity and pass no extra.
            case R.id.engal_txt:
                intent = new Intent(this, Engal_Activity.class);

                break;
            case R.id.month_txt:
                intent = new Intent(this, Month_activity.class);

                break;
            case R.id.tamilnadu_txt:
                intent = new Intent(this, Tamil_Nadu_activity.class);

                break;
            case R.id.paramparai_txt:
                intent = new Intent(this, Paramparai_activity.class);

                break;
            case R.id.good_act_txt:
                intent = new Intent(this, Good_act_activity.class);
                break;
            case R.id.formula_txt:
                intent = new Intent(this, Unit_activity.class);
                break;
            // An id without a case starts nothing. Returning here also guarantees that intent is
            // assigned when startActivity runs.
            default:
                return;

        }
        startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tamilleluthukkal);
        // The fullscreen window flag is set right after the layout is inflated, so this screen
        // runs without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The index must be stored before the next line, because the toolbar color lookup reads
        // ThemeHelper.themeIndex.
        ThemeHelper.themeIndex = preferences.getInt(this, "my_theme");


        themeColor = ThemeHelper.toolbarColors.get(ThemeHelper.themeIndex);

        // The share icon gets the dance animation, and its click listener is handed this activity.
        shareImage = findViewById(R.id.share_img);
        danceAnimation = AnimationUtils.loadAnimation(this, R.anim.dance_animation);
        shareImage.startAnimation(danceAnimation);


        shareImage.setOnClickListener(new ElluthkkalActivityClickListener(this));

        // Both layouts must be found here because applyThemeColors, at the end of onCreate, colors
        // them.
        mainTabLayout = (RelativeLayout) findViewById(R.id.main_tab_relative1);
        rootVaaipaduLayout = (RelativeLayout) findViewById(R.id.root_lay_vaaipadu);


        desiyagetham = (TextView) findViewById(R.id.tamil_desiyagetham);
        valthu = (TextView) findViewById(R.id.tamil_valthu);
        nationalSymbol = (TextView) findViewById(R.id.national_symbol);
        uyirElluthu = (TextView) findViewById(R.id.uyir_elluthu);
        meiElluthu = (TextView) findViewById(R.id.mei_elluthu);
        authaElluthu = (TextView) findViewById(R.id.autha_elluthu);
        tamilElluthu = (TextView) findViewById(R.id.tamil_elluthu);
        englishLetters = (TextView) findViewById(R.id.english_letters);

        perukkalVaaipadu = (TextView) findViewById(R.id.perukkal_vaaipadu);
        kuttalVaaipadu = (TextView) findViewById(R.id.kuttal_vaaipadu);
        kalithalVaaipadu = (TextView) findViewById(R.id.kalithal_vaaipadu);
        vaguthalVaaipadu = (TextView) findViewById(R.id.vaguthal_vaaipadu);
        engalTxt = (TextView) findViewById(R.id.engal_txt);

        goodActTxt = (TextView) findViewById(R.id.good_act_txt);
        paramparaiTxt = (TextView) findViewById(R.id.paramparai_txt);
        tamilnaduTxt = (TextView) findViewById(R.id.tamilnadu_txt);
        monthTxt = (TextView) findViewById(R.id.month_txt);
        kalangalTxt = (TextView) findViewById(R.id.kalangal_txt);
        formulaTxt = (TextView) findViewById(R.id.formula_txt);

        // Every entry routes to onClick, which tells them apart by view id. A view bound here
        // without a matching case there would do nothing when tapped.
        desiyagetham.setOnClickListener(this);
        valthu.setOnClickListener(this);
        nationalSymbol.setOnClickListener(this);
        uyirElluthu.setOnClickListener(this);
        meiElluthu.setOnClickListener(this);
        authaElluthu.setOnClickListener(this);
        tamilElluthu.setOnClickListener(this);
        englishLetters.setOnClickListener(this);
        perukkalVaaipadu.setOnClickListener(this);
        kuttalVaaipadu.setOnClickListener(this);
        kalithalVaaipadu.setOnClickListener(this);
        vaguthalVaaipadu.setOnClickListener(this);
        engalTxt.setOnClickListener(this);

        goodActTxt.setOnClickListener(this);
        paramparaiTxt.setOnClickListener(this);
        tamilnaduTxt.setOnClickListener(this);
        monthTxt.setOnClickListener(this);
        kalangalTxt.setOnClickListener(this);
        formulaTxt.setOnClickListener(this);


        // Runs last because it styles the fields assigned above; called before those findViewById
        // lookups, it would receive null views.
        applyThemeColors();


    }

    @Override
    public void onResume() {
        super.onResume();

        // Looked up on each resume rather than once in onCreate. The banner is shown and the
        // interstitial reloaded every time this screen returns to the foreground, including when
        // coming back from a lesson screen.
        bannerLayout = this.findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this,bannerLayout);
        // interstitial ad
        AdHelper.loadMainInterstitial(this);
    }

    /**
     * Colors the root and main tab layouts first, then styles the entries in two ways. The 8 views
     * desiyagetham, valthu, nationalSymbol, the four vaaipadu views and engalTxt get the toolbar
     * rectangle. The other 11 get the plain rectangle theme.
     */
    public void applyThemeColors() {
        // add colors in layout
        ThemeHelper.applyLayoutColors(this, mainTabLayout, rootVaaipaduLayout);

        ThemeHelper.applyToolbarRectangle(this,desiyagetham);
        ThemeHelper.applyToolbarRectangle(this,valthu);
        ThemeHelper.applyToolbarRectangle(this,nationalSymbol);
        ThemeHelper.applyRectangleTheme(this,uyirElluthu);
        ThemeHelper.applyRectangleTheme(this,meiElluthu);
        ThemeHelper.applyRectangleTheme(this,authaElluthu);
        ThemeHelper.applyRectangleTheme(this,tamilElluthu);
        ThemeHelper.applyRectangleTheme(this,englishLetters);
        ThemeHelper.applyToolbarRectangle(this,perukkalVaaipadu);
        ThemeHelper.applyToolbarRectangle(this,kuttalVaaipadu);
        ThemeHelper.applyToolbarRectangle(this,kalithalVaaipadu);
        ThemeHelper.applyToolbarRectangle(this,vaguthalVaaipadu);
        ThemeHelper.applyToolbarRectangle(this,engalTxt);
        ThemeHelper.applyRectangleTheme(this,goodActTxt);
        ThemeHelper.applyRectangleTheme(this,paramparaiTxt);
        ThemeHelper.applyRectangleTheme(this,tamilnaduTxt);
        ThemeHelper.applyRectangleTheme(this,monthTxt);
        ThemeHelper.applyRectangleTheme(this,kalangalTxt);
        ThemeHelper.applyRectangleTheme(this,formulaTxt);




    }

}

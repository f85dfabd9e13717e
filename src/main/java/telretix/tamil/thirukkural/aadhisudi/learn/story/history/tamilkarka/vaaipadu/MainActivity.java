/*
 * Runs the app's home menu: it inflates the main layout, binds its views, colours them through
 * ThemeHelper from a stored theme index, and routes every tap through one onClick switch to lesson
 * screens, dialogs, sharing or the store page. Settings are read and written through
 * PreferenceHelper under keys such as "my_theme", "call_rate_main", "first_time_privacy" and
 * "versionName", while public static strings carry a title and share text beyond this activity's
 * life. onCreate runs setupMainLayout, which ends in refreshViews, then checkRateDialog. Each
 * onResume loads ads and queries for an app update, and Back either shows an interstitial or a
 * short loading screen, both paths ending in finish().
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Avai_payilyom.Avai_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Leder.Leader_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Quotes_payilvom.Quotes_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.Send_message;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.albevik.Kulandhal_Padal;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.proverb_payilvom.Proverb_Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import ads.AdHelper;
import ads.PreferenceHelper;
import ads.ThemeHelper;
import app.main.listeners.ConsumeLongClickListener;
import app.main.listeners.DismissDialogClickListener;
import app.main.listeners.DismissDialogListener;
import app.main.listeners.FeedbackClickListener;
import app.main.listeners.FinishActivityTask;
import app.main.listeners.FontDismissListener;
import app.main.listeners.FontToggleListener;
import app.main.common.shared.base.core.ui.home.listeners.RateUsClickListener;
import app.main.common.shared.base.core.ui.home.listeners.RateYesListener;
import app.main.listeners.ReloadTask;
import app.main.listeners.SoundToggleListener;
import app.main.listeners.ThemeToggleListener;
import app.main.listeners.UpdateAvailabilityListener;
import app.main.listeners.AppPromoManager;
import app.main.listeners.WebProgressListener;

/**
 * Registers itself as the click listener for every home and toolbar view, so all taps arrive in
 * the single onClick switch keyed by view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Written by the lesson cases just before the next screen starts; being static, the value
     * outlives this activity after finish() and nothing here resets it.
     */
    public static String selectedTitle = "";
    /**
     * Also static; setupMainLayout sets it to the download-link message that the app share text
     * ends with.
     */
    public static String shareMessage = "";
    // The same link text, kept under the names the share listeners read; no menu case overwrites these.
    public static String appLink = "", shareLink = "", shareSuffix = "", lessonShareLink = "";
    /**
     * Reloaded on every onResume and kept in this public field; nothing in this class starts it.
     */
    public Animation updateAnimation;
    public LinearLayout Banner_ad_lay;
    /**
     * The single access point for persisted values, so the theme index and launch counter survive
     * restarts.
     */
    public PreferenceHelper preferences = new PreferenceHelper();
    /**
     * A working copy only; the stored "my_theme" preference is re-read before each change and
     * stays the source of truth.
     */
    public int theme_position = 0;

    /**
     * Recreated on each onResume by setupAnimationsAndUpdates.
     */
    public AppUpdateManager appUpdateManager;


    @Override
    public void onClick(View v) {
        // Shared by all navigation cases; each case builds its own Intent before use.
        Intent intent;
        switch (v.getId()){
            // Opens the privacy page only when ThemeHelper reports a network; offline, a toast is
            // shown and no dialog is built.
            case R.id.privacy_lay:
                if (ThemeHelper.isNetworkAvailable(MainActivity.this)) {
                    Dialog mDialog = new Dialog(MainActivity.this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mDialog.setContentView(R.layout.privacy);

                    final ProgressBar progressBar = (ProgressBar)mDialog.findViewById(R.id.progressBar);
                    WebView h_view = (WebView) mDialog.findViewById(R.id.webView);
                    // WebProgressListener gets both the bar and the WebView so page-load progress
                    // can drive the bar.
                    h_view.setWebChromeClient(new WebProgressListener(progressBar, h_view));
                    h_view.loadUrl("https://privacy-policy.example/home");
                    h_view.setOnLongClickListener(new ConsumeLongClickListener());
                    mDialog.show();
                } else {
                    Toast.makeText(MainActivity.this, "Please check your internet..", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tirukkural_txt:
                // Calling finish() before startActivity(), as the next cases do, still launches
                // the intent, because finish only marks the activity to close once control
                // returns; either order leaves home off the back stack.
                intent = new Intent(MainActivity.this, TK.class);
                startActivity(intent);
                finish();
                break;
            case R.id.proverb_txt:
                intent = new Intent(MainActivity.this, Proverb_Activity.class);
                finish();
                startActivity(intent);
                break;
            case R.id.leader_history_txt:
                intent = new Intent(MainActivity.this,Leader_activity.class);
                finish();
                startActivity(intent);
                break;
            case R.id.kulandai_padal_txt:
                intent = new Intent(MainActivity.this, Kulandhal_Padal.class);
                finish();
                startActivity(intent);
                break;
            case R.id.ponmozhi_txt:
                intent = new Intent(MainActivity.this, Quotes_activity.class);
                finish();
                startActivity(intent);
                break;
            case R.id.avai_txt:
                // The static title keeps the "!!" suffix while the "avai_title" extra does not, so
                // the two values differ.
                selectedTitle = "ஆத்திசூடி!!";
                intent = new Intent(MainActivity.this, Avai_activity.class);
                intent.putExtra("avai_title", "ஆத்திசூடி");
                finish();
                startActivity(intent);
                break;
            case R.id.konraiventhan_txt:
                // Only selectedTitle carries this choice; no "avai_title" extra is added.
                selectedTitle = "கொன்றை வேந்தன்!!";
                intent = new Intent(MainActivity.this, Avai_activity.class);
                finish();
                startActivity(intent);
                break;
            // This case and the ones after it do not call finish(), so home stays on the back
            // stack and Back from the opened screen returns here.
            case R.id.muthurai_txt:
                selectedTitle = "மூதுரை பாடல்கள்!!";
                intent = new Intent(MainActivity.this, Avai_activity.class);
                intent.putExtra("avai_title", "மூதுரை பாடல்கள்");
                startActivity(intent);
                break;
            case R.id.nalvazhi_txt:
                selectedTitle = "நல்வழி!!";
                intent = new Intent(MainActivity.this, Avai_activity.class);
                intent.putExtra("avai_title", "நல்வழி");
                startActivity(intent);
                break;
            case R.id.bharathiyar_txt:
                selectedTitle = "பாரதியார் கவிதைகள்!!";
                intent = new Intent(MainActivity.this, Avai_activity.class);
                intent.putExtra("avai_title", "பாரதியார் கவிதைகள்");
                startActivity(intent);
                break;
            case R.id.vaaipadu_txt:
                selectedTitle = "பாரதியார் கவிதைகள்!!";
                intent = new Intent(MainActivity.this, Tamil_Elluthkkal_Activity.class);
                startActivity(intent);
                break;
            case R.id.update_alert_lay:
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the market scheme; the catch keeps the user on this screen.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName()));
                    startActivity(browserIntent);
                }catch (Exception e){
                    System.out.println();
                }
                break;
            case R.id.main_theme_lay:
                // Cycles through ThemeHelper.rootColors and wraps at the last index. With 5
                // colours, the stored index goes 3 → 4 → 0. The index is saved before refreshViews
                // so the helpers read the new value.
                theme_position = preferences.getInt(MainActivity.this, "my_theme");
                if (theme_position == ThemeHelper.rootColors.size() - 1) {
                    theme_position = 0;
                } else {
                    theme_position++;
                }
                System.out.println("===---gjgjg theme_position "+theme_position);
                preferences.putInt(MainActivity.this, "my_theme", theme_position);
                refreshViews();
                break;
            case R.id.main_setting_lay:
                showSettingsDialog(MainActivity.this);
                break;
            case R.id.appshare_lay:
                // The shared text is a fixed Tamil sentence, a blank line, then the static
                // shareMessage set in setupMainLayout.
                ThemeHelper.shareText(MainActivity.this, "திருக்குறள், பொன்மொழிகள், பழமொழிகள், வரலாறு போற்றும் தலைவர்கள், குழந்தை பாடல்கள், ஆத்திசூடி, பாரதியார் கவிதைகள் மேலும் பல தமிழ் சிறப்புகளை கற்றுக்கொள்ள"+"\n\n"+shareMessage);
                break;
            case R.id.rating_lay:
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName()));
                    startActivity(browserIntent);
                }catch (Exception e){
                    System.out.println();
                }
                break;
            case R.id.feedback_lay:
                intent = new Intent(MainActivity.this, Send_message.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * Precondition: every field used here must already be bound by setupMainLayout, or these calls
     * receive null. It runs at the end of setupMainLayout and after each theme change. Which
     * helper a view gets decides its shape (plain rectangle, toolbar rectangle, round square), so
     * moving a view between helpers changes its look, not just its colour. Here applyLayoutColors
     * gets only the root layout; the dialogs pass a toolbar layout in the third slot instead.
     */
    public void refreshViews() {
        ThemeHelper.applyLayoutColors(MainActivity.this, root_lay, null);
        ThemeHelper.applyRectangleTheme(MainActivity.this, updateLayout);
        ThemeHelper.applyToolbarRectangle(MainActivity.this, updateIcon);
        ThemeHelper.applyToolbarRectangle(MainActivity.this, tirukkural_txt);
        ThemeHelper.applyToolbarRectangle(MainActivity.this, ponmozhi_txt);
        ThemeHelper.applyRectangleTheme(MainActivity.this, proverb_txt);
        ThemeHelper.applyRectangleTheme(MainActivity.this, leader_history_txt);
        ThemeHelper.applyRectangleTheme(MainActivity.this, kulandai_padal_txt);
        ThemeHelper.applyToolbarRectangle(MainActivity.this, avai_txt);
        ThemeHelper.applyToolbarRectangle(MainActivity.this, konraiventhan_txt);
        ThemeHelper.applyRectangleTheme(MainActivity.this, muthurai_txt);
        ThemeHelper.applyRectangleTheme(MainActivity.this, nalvazhi_txt);
        ThemeHelper.applyToolbarRectangle(MainActivity.this, bharathiyar_txt);
        ThemeHelper.applyToolbarRectangle(MainActivity.this, vaaipadu_txt);
        ThemeHelper.applyBackSquareTranslucentLayout(MainActivity.this, play_concept_lay);
        ThemeHelper.applyRoundSquareTheme(MainActivity.this, privacy_lay);
        ThemeHelper.applyRoundSquareTheme(MainActivity.this, main_theme_lay);
        ThemeHelper.applyRoundSquareTheme(MainActivity.this, main_setting_lay);
        ThemeHelper.applyToolbarRoundSquare(MainActivity.this, appshare_lay);
        ThemeHelper.applyToolbarRoundSquare(MainActivity.this, rating_lay);
        ThemeHelper.applyToolbarRoundSquare(MainActivity.this, feedback_lay);
    }

    /**
     * Null until setupMainLayout binds them; after showLoadingScreen replaces the content view
     * they still point at the old, detached views.
     */
    public RelativeLayout root_lay, privacy_lay, updateLayout, main_theme_lay, main_setting_lay, appshare_lay, rating_lay, feedback_lay;
    public RelativeLayout play_concept_lay;
    public TextView gamemode, title_txt;
    public TextView tirukkural_txt, proverb_txt, leader_history_txt, kulandai_padal_txt, ponmozhi_txt, avai_txt, konraiventhan_txt, muthurai_txt,
            nalvazhi_txt, bharathiyar_txt, vaaipadu_txt, updateIcon;
    // The thirteen home labels that FontDismissListener gives the chosen font.
    public TextView labelText1, labelText2, labelText3, labelText4, labelText5, labelText6, labelText7,
            labelText8, labelText9, labelText10, labelText11, labelText12, labelText13;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on the window before any content view is inflated, so the home screen starts without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // With permitAll, disk and network work on the main thread raises no StrictMode violations
        // for this thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        String APP_ID = MainActivity.this.getResources().getString(R.string.app_ID);
        // The ad SDK is initialised with the app id from resources before any banner or
        // interstitial is requested in onResume.
        MobileAds.initialize(this, APP_ID);

        // The privacy dialog appears only when the stored "first_time_privacy" string equals the
        // empty string; whatever AdHelper stores afterwards decides whether it shows again.
        if (preferences.getString(MainActivity.this, "first_time_privacy").equals("")){
            AdHelper.showPrivacyDialog(MainActivity.this);
        }

        // Layout first, then the counter check, so the rate dialog is drawn above a fully built
        // home screen.
        setupMainLayout();
        checkRateDialog();

    }

    public void setupMainLayout() {
        // This is the default share message, set again on every call.
        shareMessage = appLink = shareLink = shareSuffix = lessonShareLink = "கீழே உள்ள " + MainActivity.this.getResources().getString(R.string.app_name) + " செயலின் லிங்கை கிளிக் செய்து தரவிறக்கம் செய்து கொள்ளலாம்.\n https://share-link.example/Tamil";

        // Replaces the whole content view; every findViewById below depends on this running first.
        setContentView(R.layout.activity_main2);
        ViewPager viewPager = (ViewPager) findViewById(R.id.moreapp_viewpager);
        // Fills the ViewPager with promo pages right after inflation.
        new AppPromoManager().populate(MainActivity.this, viewPager);

        root_lay = (RelativeLayout) findViewById(R.id.root_lay);
        updateLayout = (RelativeLayout) findViewById(R.id.update_alert_lay);
        privacy_lay = (RelativeLayout) findViewById(R.id.privacy_lay);
        play_concept_lay = (RelativeLayout) findViewById(R.id.play_concept_lay);
        updateIcon = (TextView) findViewById(R.id.update_now_txt);
        gamemode = (TextView) findViewById(R.id.gamemode);
        title_txt = (TextView) findViewById(R.id.title_txt);
        tirukkural_txt = (TextView) findViewById(R.id.tirukkural_txt);
        proverb_txt = (TextView) findViewById(R.id.proverb_txt);
        leader_history_txt = (TextView) findViewById(R.id.leader_history_txt);
        kulandai_padal_txt = (TextView) findViewById(R.id.kulandai_padal_txt);
        ponmozhi_txt = (TextView) findViewById(R.id.ponmozhi_txt);
        avai_txt = (TextView) findViewById(R.id.avai_txt);
        konraiventhan_txt = (TextView) findViewById(R.id.konraiventhan_txt);
        muthurai_txt = (TextView) findViewById(R.id.muthurai_txt);
        nalvazhi_txt = (TextView) findViewById(R.id.nalvazhi_txt);
        bharathiyar_txt = (TextView) findViewById(R.id.bharathiyar_txt);
        vaaipadu_txt = (TextView) findViewById(R.id.vaaipadu_txt);
        main_theme_lay = (RelativeLayout) findViewById(R.id.main_theme_lay);
        main_setting_lay = (RelativeLayout) findViewById(R.id.main_setting_lay);
        appshare_lay = (RelativeLayout) findViewById(R.id.appshare_lay);
        rating_lay = (RelativeLayout) findViewById(R.id.rating_lay);
        feedback_lay = (RelativeLayout) findViewById(R.id.feedback_lay);
        // The labelText fields are aliases for the same TextView objects, not copies, so
        // FontDismissListener restyles the visible labels directly: labelText1 is the title and
        // labelText13 the update label.
        labelText1 = title_txt;
        labelText2 = tirukkural_txt;
        labelText3 = proverb_txt;
        labelText4 = leader_history_txt;
        labelText5 = kulandai_padal_txt;
        labelText6 = ponmozhi_txt;
        labelText7 = avai_txt;
        labelText8 = konraiventhan_txt;
        labelText9 = muthurai_txt;
        labelText10 = nalvazhi_txt;
        labelText11 = bharathiyar_txt;
        labelText12 = vaaipadu_txt;
        labelText13 = updateIcon;

        // Every clickable view routes to this activity's onClick; a view not registered here never
        // reaches its case in the switch.
        privacy_lay.setOnClickListener(this);
        tirukkural_txt.setOnClickListener(this);
        proverb_txt.setOnClickListener(this);
        leader_history_txt.setOnClickListener(this);
        kulandai_padal_txt.setOnClickListener(this);
        ponmozhi_txt.setOnClickListener(this);
        avai_txt.setOnClickListener(this);
        konraiventhan_txt.setOnClickListener(this);
        muthurai_txt.setOnClickListener(this);
        nalvazhi_txt.setOnClickListener(this);
        bharathiyar_txt.setOnClickListener(this);
        vaaipadu_txt.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        main_theme_lay.setOnClickListener(this);
        main_setting_lay.setOnClickListener(this);
        appshare_lay.setOnClickListener(this);
        rating_lay.setOnClickListener(this);
        feedback_lay.setOnClickListener(this);

        // Shows a fixed prefix followed by the stored "versionName" string.
        gamemode.setText("\u00f0F\u0160\u00b9 - "+ preferences.getString(MainActivity.this, "versionName"));

        // Runs last because it touches every field bound above.
        refreshViews();

    }


    @Override
    public void onBackPressed() {

        // super.onBackPressed() is never called, so the default finish is skipped and
        // handleBackPress alone decides how the screen closes.
        handleBackPress();

    }

    @Override
    public void onPause() {
        // Only the framework call; no state is saved or released here.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();


        // Done on every resume, so each return to this screen re-queries for updates and reloads
        // the ad views.
        setupAnimationsAndUpdates();
        // Looked up again each time because the banner container belongs to the current content
        // view.
        Banner_ad_lay = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(MainActivity.this, Banner_ad_lay);

        AdHelper.loadInterstitial(MainActivity.this);


    }

    // Shows the interstitial ad when one is loaded, otherwise the loading screen.
    public void handleBackPress() {
        // interstitialAd is a static field of AdHelper shared across screens; the listener is
        // attached right after show(), so the close event still reaches ReloadTask.
        if(AdHelper.interstitialAd.isLoaded()) {
            AdHelper.interstitialAd.show();
            AdHelper.interstitialAd.setAdListener(new ReloadTask(MainActivity.this));
        } else {
            // Without a loaded ad, Back still ends in finish(), one second later.
            showLoadingScreen();
        }
    }

    public void setupAnimationsAndUpdates() {
        AnimationUtils.loadAnimation(this, R.anim.blink);

        // The zoom animation is stored for later use; the blink animation above is loaded but its
        // result is not kept.
        updateAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_anim);

        appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);
        // The update query is asynchronous; UpdateAvailabilityListener receives this activity only
        // when the query succeeds, so the update prompt may appear after the home screen is
        // already shown.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateAvailabilityListener(MainActivity.this));
    }

    // Runs when the Back interstitial closes (ReloadTask); like the loading-screen path, Back ends by finishing.
    public void reload() {
        finish();
    }

    public void showLoadingScreen() {
        // setContentView targets the activity, not the dialog, so the loading layout replaces the
        // home screen while the empty translucent dialog is shown over it.
        Dialog mDialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.activity_loading);
        mDialog.show();
        RelativeLayout loading_lay = (RelativeLayout) findViewById(R.id.loading_lay);
        // Only the root colours are applied; the loading screen has no toolbar, hence the null.
        ThemeHelper.applyLayoutColors(MainActivity.this, loading_lay, null);

        // A no-argument Handler posts to the main thread's looper, so FinishActivityTask runs on
        // the UI thread about 1000 ms later.
        new Handler().postDelayed(new FinishActivityTask(MainActivity.this), 1000);
    }

    // Counts launches; on the 30th the rate dialog is shown and the counter restarts.
    public void checkRateDialog(){
        // The stored value is read before it is incremented: starting from 0, thirty calls raise
        // it to 30 and only the next call shows the dialog and writes 0 back.
        if (preferences.getInt(MainActivity.this, "call_rate_main") == 30){
            final Dialog mDialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            mDialog.setContentView(R.layout.exit_dialog);
            mDialog.show();

            RelativeLayout dialogToolbar = (RelativeLayout) mDialog.findViewById(R.id.wse);
            RelativeLayout no_rate = (RelativeLayout) mDialog.findViewById(R.id.no_rate);
            RelativeLayout yes_rate = (RelativeLayout) mDialog.findViewById(R.id.yes_rate);
            // The dialog toolbar gets the theme colours with no root layout, matching the settings
            // dialog.
            ThemeHelper.applyLayoutColors(MainActivity.this, null, dialogToolbar);
            no_rate.setOnClickListener(new DismissDialogListener(MainActivity.this, mDialog));
            yes_rate.setOnClickListener(new RateYesListener(MainActivity.this, mDialog));
            // The counter is reset as soon as the dialog is shown, whichever button the user
            // presses or if it is dismissed.
            preferences.putInt(MainActivity.this, "call_rate_main", 0);
        } else {
            // Increments the stored count by one on each call that does not show the dialog.
            int call_rate_main = preferences.getInt(MainActivity.this, "call_rate_main") + 1;
            preferences.putInt(MainActivity.this, "call_rate_main", call_rate_main);
        }
        // Logs the value just written, so it reads 0 right after a dialog and the new count
        // otherwise.
        System.out.println("======----===call_rate_main : "+preferences.getInt(MainActivity.this, "call_rate_main"));
    }

    /**
     * Builds a full-screen settings dialog whose rows restyle themselves and the home labels
     * through listener objects; colours and fonts come from ThemeHelper and the stored settings.
     */
    public void showSettingsDialog(Context context){
        final Dialog mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        mDialog.setContentView(R.layout.setting_dia);

        mDialog.show();

        // Lookups go through the dialog, whose content was set above, not through the activity
        // layout.
        ImageView setting_close = mDialog.findViewById(R.id.setting_close);
        RelativeLayout setting_tool_lay = mDialog.findViewById(R.id.setting_tool_lay);
        RelativeLayout theme_lay = mDialog.findViewById(R.id.theme_lay);
        RelativeLayout font_lay = mDialog.findViewById(R.id.font_lay);
        RelativeLayout sound_lay = mDialog.findViewById(R.id.sound_lay);
        RelativeLayout rateus_lay = mDialog.findViewById(R.id.rateus_lay);
        // This local shadows the feedback_lay field, so the listener below attaches to the dialog
        // row, not the home toolbar button.
        RelativeLayout feedback_lay = mDialog.findViewById(R.id.feedback_lay);
        TextView setting_title_txt = mDialog.findViewById(R.id.setting_title_txt);
        TextView setting_theme_txt = mDialog.findViewById(R.id.setting_theme_txt);
        TextView setting_font_txt = mDialog.findViewById(R.id.setting_font_txt);
        TextView setting_sound_txt = mDialog.findViewById(R.id.setting_sound_txt);
        TextView setting_rateus_txt = mDialog.findViewById(R.id.setting_rateus_txt);
        TextView setting_feedback_txt = mDialog.findViewById(R.id.setting_feedback_txt);

        // Row backgrounds alternate right and left helpers; changing a row's helper changes its
        // side styling.
        ThemeHelper.applyLayoutColors(context, null, setting_tool_lay);
        ThemeHelper.applySettingRightBack(context, theme_lay);
        ThemeHelper.applySettingLeftBack(context, font_lay);
        ThemeHelper.applySettingRightBack(context, sound_lay);
        ThemeHelper.applySettingRightBack(context, rateus_lay);
        ThemeHelper.applySettingLeftBack(context, feedback_lay);

        setting_close.setOnClickListener(new DismissDialogClickListener(this, mDialog));
        // The theme toggle receives the toolbar and all five rows so it can recolour them in place
        // while the dialog stays open.
        theme_lay.setOnClickListener(new ThemeToggleListener(this, context, setting_tool_lay, theme_lay, font_lay, sound_lay, rateus_lay, feedback_lay));

        // The font toggle receives the six dialog TextViews so their font can change while the
        // dialog is open.
        font_lay.setOnClickListener(new FontToggleListener(this, context, setting_title_txt, setting_theme_txt, setting_font_txt, setting_sound_txt, setting_rateus_txt, setting_feedback_txt));

        sound_lay.setOnClickListener(new SoundToggleListener(this, context));

        rateus_lay.setOnClickListener(new RateUsClickListener(this, context));

        feedback_lay.setOnClickListener(new FeedbackClickListener(this, context));

        // Fires on every dismissal, including the close button, so the chosen font is applied to
        // the home labels once the dialog goes away.
        mDialog.setOnDismissListener(new FontDismissListener(this));
    }
}

/*
 * Keeps one AdMob banner, shared by every screen through static fields, and two interstitial ads,
 * and also shows the first-run terms dialog and the privacy page. showBanner creates the banner
 * once, resets the saved "addloded" flag to 0 and starts a load. BannerAdListener then sets the
 * flag to 1 and calls refreshBanner, which moves the banner out of its old parent into the layout
 * that asked for it most recently. Later showBanner calls skip creation and go straight to
 * refreshBanner. In the terms dialog, the privacy button goes through ConnectionCheckClickListener
 * to showPrivacyPolicy, and AgreeClickListener records agreement.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class AdHelper {

    /**
     * The one banner every caller shares; it stays null until the first showBanner call creates
     * it.
     */
    public static AdView adView;
    public static AdRequest adRequest;
    public static PreferenceHelper preferences = new PreferenceHelper();
    /**
     * The layout that most recently asked for the banner; BannerAdListener reads it so it can
     * place the banner once loading finishes.
     */
    public static LinearLayout adLayout;

    public static InterstitialAd interstitialAd = null;
    public static InterstitialAd mainInterstitialAd = null;

    /**
     * Each call builds a fresh InterstitialAd and requests an ad only when a network is connected;
     * with no connection the field still holds the new, unloaded instance.
     */
    public static void loadInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context);
        if (isNetworkAvailable(context)) {
            if (!interstitialAd.isLoaded()) {
                interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        }
    }

    /**
     * Same steps as loadInterstitial, but the result goes into its own field, so loading one
     * interstitial does not replace the other.
     */
    public static void loadMainInterstitial(Context context) {
        mainInterstitialAd = new InterstitialAd(context);
        System.out.println("-------ads banner " + "load_addFromMain" + " " + "temp_adslay" + " " + mainInterstitialAd.isLoaded());
        if (isNetworkAvailable(context)) {
            if (!mainInterstitialAd.isLoaded()) {
                mainInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

                AdRequest adRequest = new AdRequest.Builder().build();
                mainInterstitialAd.loadAd(adRequest);
            }
        }
    }

    /**
     * Scales the view from 90% to 83% of its size around its centre, easing in and out over 500
     * ms, then plays back the other way, repeating until cancelled.
     */
    public static Animation pulseAnimation() {
        ScaleAnimation animation = new ScaleAnimation(
                0.9f, 0.83f, // Start and end values for the X axis scaling
                0.9f, 0.83f, // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }

    /**
     * While the flag is still 0, refreshBanner attaches nothing, and the listener's own
     * refreshBanner call does the placing after the load; once a banner exists, a call here
     * reattaches it at once.
     */
    public static void showBanner(Context context, LinearLayout lay) {

        adLayout = lay;

        if (adView != null) {
            refreshBanner(context, adLayout);
        } else {
            // The banner outlives every screen, so it and its listener hold the application
            // context rather than the activity.
            adView = new AdView(context.getApplicationContext());
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adRequest = new AdRequest.Builder().build();

            // Reset before loading so that a 1 saved by an earlier load cannot make refreshBanner
            // attach a banner that has not loaded.
            preferences.putInt(context, "addloded", 0);

            adView.setAdListener(new BannerAdListener(context.getApplicationContext()));

            adView.loadAd(adRequest);
        }
    }

    /**
     * Acts only while the "coin_purches" string is empty, which is also its value when never set.
     * An AdView can have only one parent, so whatever view held it is cleared entirely before it
     * is added to layout. Any exception is swallowed, leaving the banner unattached without
     * crashing.
     */
    public static void refreshBanner(Context context, LinearLayout layout) {
        System.out.println("-------ads banner " + "load_addFromMain" + " " + "adView" + " " + adView);
        System.out.println("-------ads banner " + "load_addFromMain" + " " + "add_banner" + " " + layout);
        if (preferences.getString(context, "coin_purches").equals("")) {
            adLayout = layout;
            try {
                if (adView != null) {
                    ViewGroup parent = (ViewGroup) adView.getParent();
                    if (parent != null)
                        parent.removeAllViews();
                }
                // The target layout is made visible and filled only after a banner has loaded;
                // until then it keeps whatever visibility it had.
                if (preferences.getInt(context, "addloded") == 1) {
                    layout.setVisibility(View.VISIBLE);
                    layout.removeAllViews();
                    layout.addView(adView);
                }
            } catch (Exception ignored) {}
        }
        System.out.println("-------ads banner " + "load_addFromMain" + " " + "temp_adslay" + " " + adLayout);
    }

    /**
     * The dialog cannot be cancelled, so back presses do not close it and only the agree button
     * dismisses it; the privacy button opens the policy page over it.
     */
    public static void showPrivacyDialog(Context context) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dia_first_termsandpolicy);
        dialog.setCancelable(false);
        dialog.show();

        Button privacyButton = dialog.findViewById(R.id.btn_privacy);
        Button agree = dialog.findViewById(R.id.btn_agree);

        privacyButton.setOnClickListener(new ConnectionCheckClickListener(context));

        // if button is clicked, close the custom dialog
        agree.setOnClickListener(new AgreeClickListener(context, dialog));
    }

    /**
     * True only when an active network exists and reports connected; a null NetworkInfo, meaning
     * no active network, gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
        return networkinfo != null && networkinfo.isConnected();
    }

    /**
     * ProgressWebChromeClient swaps the progress bar for the WebView when loading reaches 100, and
     * BlockLongClickListener consumes long presses on the page.
     */
    public static void showPrivacyPolicy(Context context) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.privacy);

        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);

        WebView webView = dialog.findViewById(R.id.webView);

        webView.setWebChromeClient(new ProgressWebChromeClient(progressBar, webView));

        webView.loadUrl("https://policy.example/privacy/home");

        webView.setOnLongClickListener(new BlockLongClickListener());

        dialog.show();
    }
}

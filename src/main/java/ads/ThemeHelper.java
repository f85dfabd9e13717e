/*
 * Applies one of six colour themes to views. The integer saved under "my_theme", 0 when never set,
 * is used as an index into three parallel lists of hex colours for root backgrounds, strokes and
 * toolbars. Each apply method rereads that index, loads a shape drawable and mutates it so the
 * recolouring does not spread to other users of that resource. It then sets a 2-pixel stroke and a
 * fill and installs the drawable as the view's background. The class also holds unrelated helpers
 * for toasts, sharing text and network and package checks.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import java.util.ArrayList;
import java.util.Arrays;

public class ThemeHelper {

    public static PreferenceHelper preferences = new PreferenceHelper();
    /**
     * Holds the theme most recently read by any apply method; every method reloads it from
     * preferences before use.
     */
    public static int themeIndex = 0;

    /**
     * All three lists must keep the same length and order, since one index picks from each; a
     * saved index below 0 or above 5 makes get throw IndexOutOfBoundsException.
     */
    public static ArrayList<String> rootColors = new ArrayList<>(Arrays.asList("#0d5b5a", "#a55318", "#464040", "#b7a293", "#6406b6", "#ff69b4"));
    public static ArrayList<String> strokeColors = new ArrayList<>(Arrays.asList("#40bf2a", "#387e5d", "#c49f55", "#2a1506", "#4da73d", "#ff9e36"));
    public static ArrayList<String> toolbarColors = new ArrayList<>(Arrays.asList("#b9a616", "#f76009", "#08c450", "#3f390f", "#e72b04", "#ef2b04"));

    /**
     * Uses the stroke colour for both border and fill, so the border blends in; for example, theme
     * 1 gives #387e5d for both.
     */
    public static void applyRectangleTheme(Context context, View viewBack) {
        themeIndex = preferences.getInt(context, "my_theme");
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.back_rectangle).mutate();
        drawable.setStroke(2, Color.parseColor(strokeColors.get(themeIndex)));
        drawable.setColor(Color.parseColor(strokeColors.get(themeIndex)));
        viewBack.setBackgroundDrawable(drawable);
    }

    public static void applyRoundSquareTheme(Context context, RelativeLayout viewBack) {
        themeIndex = preferences.getInt(context, "my_theme");
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.round_square).mutate();
        drawable.setStroke(2, Color.parseColor(strokeColors.get(themeIndex)));
        drawable.setColor(Color.parseColor(strokeColors.get(themeIndex)));
        viewBack.setBackgroundDrawable(drawable);
    }

    /**
     * Either layout may be null and is then skipped; the root gets its rootColors entry and the
     * toolbar its toolbarColors entry at the same index.
     */
    public static void applyLayoutColors(Context context, RelativeLayout root_lay, RelativeLayout Tool_lay) {
        themeIndex = preferences.getInt(context, "my_theme");
        System.out.println("-----kk theme_pos : " + themeIndex);
        System.out.println("-----kk root_lay : " + root_lay);
        System.out.println("-----kk Tool_lay : " + Tool_lay);
        if (root_lay != null)
            root_lay.setBackgroundColor(Color.parseColor(rootColors.get(themeIndex)));
        if (Tool_lay != null)
            Tool_lay.setBackgroundColor(Color.parseColor(toolbarColors.get(themeIndex)));
    }

    /**
     * The toast root is themed through applyRectangleTheme; the image view is looked up but left
     * unchanged, and the toast shows at the bottom for the short duration.
     */
    public static void showCustomToast(Context context, String toastMessage) {
        View toastView = View.inflate(context, R.layout.custom_toast, null);
        ThemeHelper.applyRectangleTheme(context, toastView.findViewById(R.id.toast_layout_root));
        ImageView image = toastView.findViewById(R.id.image);
        TextView text = toastView.findViewById(R.id.text);
        text.setText(toastMessage);

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.BOTTOM, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * Same connected-network check as AdHelper.isNetworkAvailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
        return networkinfo != null && networkinfo.isConnected();
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package has that name, which is turned
     * into false.
     */
    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Same as applyRectangleTheme, but both stroke and fill use the toolbar colour.
     */
    public static void applyToolbarRectangle(Context context, View viewBack) {
        themeIndex = preferences.getInt(context, "my_theme");
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.back_rectangle).mutate();
        drawable.setStroke(2, Color.parseColor(toolbarColors.get(themeIndex)));
        drawable.setColor(Color.parseColor(toolbarColors.get(themeIndex)));
        viewBack.setBackgroundDrawable(drawable);
    }

    public static void applyToolbarRoundSquare(Context context, RelativeLayout viewBack) {
        themeIndex = preferences.getInt(context, "my_theme");
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.round_square).mutate();
        drawable.setStroke(2, Color.parseColor(toolbarColors.get(themeIndex)));
        drawable.setColor(Color.parseColor(toolbarColors.get(themeIndex)));
        viewBack.setBackgroundDrawable(drawable);
    }

    /**
     * Offers the text through the system share chooser, with the app name as the subject.
     */
    public static void shareText(Context context, String text) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/*");
        String shareBody = context.getResources().getString(R.string.app_name);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    public static void applyRoundSquareView(Context context, View viewBack) {
        themeIndex = preferences.getInt(context, "my_theme");
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.round_square).mutate();
        drawable.setStroke(2, Color.parseColor(toolbarColors.get(themeIndex)));
        drawable.setColor(Color.parseColor(toolbarColors.get(themeIndex)));
        viewBack.setBackgroundDrawable(drawable);
    }

    /**
     * Setting panels take a border in the toolbar colour and a fill in the root colour; for
     * example, theme 0 gives a #b9a616 border on #0d5b5a.
     */
    public static void applySettingLeftBack(Context context, RelativeLayout viewBack) {
        themeIndex = preferences.getInt(context, "my_theme");
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.setting_left_back).mutate();
        drawable.setStroke(2, Color.parseColor(toolbarColors.get(themeIndex)));
        drawable.setColor(Color.parseColor(rootColors.get(themeIndex)));
        viewBack.setBackgroundDrawable(drawable);
    }

    /**
     * Only the border follows the theme; the fill is a fixed colour that is the same for every
     * theme.
     */
    public static void applyBackSquareView(Context context, View viewBack) {
        themeIndex = preferences.getInt(context, "my_theme");
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.back_square).mutate();
        drawable.setStroke(2, Color.parseColor(strokeColors.get(themeIndex)));
        drawable.setColor(Color.parseColor("#29FCFCFC"));
        viewBack.setBackgroundDrawable(drawable);
    }

    public static void applySettingRightBack(Context context, View viewBack) {
        themeIndex = preferences.getInt(context, "my_theme");
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.setting_right_back).mutate();
        drawable.setStroke(2, Color.parseColor(toolbarColors.get(themeIndex)));
        drawable.setColor(Color.parseColor(rootColors.get(themeIndex)));
        viewBack.setBackgroundDrawable(drawable);
    }

    /**
     * Draws exactly what applyBackSquareView draws.
     */
    public static void applyBackSquareTranslucentView(Context context, View viewBack) {
        themeIndex = preferences.getInt(context, "my_theme");
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.back_square).mutate();
        drawable.setStroke(2, Color.parseColor(strokeColors.get(themeIndex)));
        drawable.setColor(Color.parseColor("#29FCFCFC"));
        viewBack.setBackgroundDrawable(drawable);
    }

    /**
     * Unlike the other back_square methods, this one fills with the stroke colour instead of the
     * fixed fill, giving a solid square.
     */
    public static void applyBackSquareRelative(Context context, RelativeLayout viewBack) {
        themeIndex = preferences.getInt(context, "my_theme");
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.back_square).mutate();
        drawable.setStroke(2, Color.parseColor(strokeColors.get(themeIndex)));
        drawable.setColor(Color.parseColor(strokeColors.get(themeIndex)));
        viewBack.setBackgroundDrawable(drawable);
    }

    /**
     * Same drawing as applyBackSquareView, for a RelativeLayout.
     */
    public static void applyBackSquareTranslucentLayout(Context context, RelativeLayout viewBack) {
        themeIndex = preferences.getInt(context, "my_theme");
        GradientDrawable drawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.back_square).mutate();
        drawable.setStroke(2, Color.parseColor(strokeColors.get(themeIndex)));
        drawable.setColor(Color.parseColor("#29FCFCFC"));
        viewBack.setBackgroundDrawable(drawable);
    }
}

/*
 * Moves the saved theme index ("my_theme") to the next entry of ThemeHelper.rootColors on each
 * click, wrapping to 0 after the last one, and then repaints six layouts passed in by the caller.
 * The index is saved before the ThemeHelper calls, which receive only the context and the view.
 */
package app.main.listeners;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

public class ThemeToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Context context;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout titleLayout;
    public final RelativeLayout ratingLayout;
    public final RelativeLayout detailLayout;
    public final RelativeLayout installLayout;
    public final RelativeLayout logoLayout;

    public ThemeToggleListener(MainActivity activity, Context context,
                                RelativeLayout bannerLayout, RelativeLayout titleLayout,
                                RelativeLayout ratingLayout, RelativeLayout detailLayout,
                                RelativeLayout installLayout, RelativeLayout logoLayout) {
        this.activity = activity;
        this.context = context;
        this.bannerLayout = bannerLayout;
        this.titleLayout = titleLayout;
        this.ratingLayout = ratingLayout;
        this.detailLayout = detailLayout;
        this.installLayout = installLayout;
        this.logoLayout = logoLayout;
    }

    @Override
    public void onClick(View view) {
        int currentThemePos = activity.preferences.getInt(context, "my_theme");
        // Only the exact last index wraps around. For example, with five colours the index goes 3
        // → 4 → 0.
        int newThemePos = currentThemePos == ThemeHelper.rootColors.size() - 1 ? 0 : currentThemePos + 1;
        System.out.println("===---gjgjg theme_position " + newThemePos);
        activity.preferences.putInt(context, "my_theme", newThemePos);
        // The banner gets the layout colours. The title and install layouts get the right-side
        // setting background, and the rating, detail and logo layouts get the left-side one.
        ThemeHelper.applyLayoutColors(context, null, bannerLayout);
        ThemeHelper.applySettingRightBack(context, titleLayout);
        ThemeHelper.applySettingLeftBack(context, ratingLayout);
        ThemeHelper.applySettingLeftBack(context, detailLayout);
        ThemeHelper.applySettingRightBack(context, installLayout);
        ThemeHelper.applySettingLeftBack(context, logoLayout);
    }
}

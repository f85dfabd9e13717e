/*
 * Cycles through MyTextView.fontFiles by one step on each click. It saves both the index
 * ("Fonts_position") and the matching asset path ("Fonts"), then applies the new typeface to six
 * preview TextViews supplied by the caller. FontDismissListener reads only "Fonts", so both keys
 * have to be written together to stay in step.
 */
package app.main.listeners;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Extra.MyTextView;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

public class FontToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Context context;
    public final TextView bannerText;
    public final TextView titleText;
    public final TextView ratingText;
    public final TextView detailText;
    public final TextView installText;
    public final TextView logoText;

    public FontToggleListener(MainActivity activity, Context context,
                               TextView bannerText, TextView titleText, TextView ratingText,
                               TextView detailText, TextView installText, TextView logoText) {
        this.activity = activity;
        this.context = context;
        this.bannerText = bannerText;
        this.titleText = titleText;
        this.ratingText = ratingText;
        this.detailText = detailText;
        this.installText = installText;
        this.logoText = logoText;
    }

    @Override
    public void onClick(View view) {
        int currentFontPos = activity.preferences.getInt(context, "Fonts_position");
        // Only the exact last index wraps around. For example, with three fonts the index goes 0 →
        // 1 → 2 → 0.
        int newFontPos = currentFontPos == MyTextView.fontFiles.size() - 1 ? 0 : currentFontPos + 1;
        System.out.println("===---gjgjg font_position " + newFontPos);

        // Both keys are written before the path is read back below, so the typeface is built from
        // the new path.
        activity.preferences.putInt(context, "Fonts_position", newFontPos);
        activity.preferences.putString(context, "Fonts", MyTextView.fontFiles.get(newFontPos));

        System.out.println("--------------Fonts : " + activity.preferences.getString(context, "Fonts"));

        Typeface selectedFont = Typeface.createFromAsset(activity.getAssets(),
                activity.preferences.getString(context, "Fonts"));

        bannerText.setTypeface(selectedFont);
        titleText.setTypeface(selectedFont);
        ratingText.setTypeface(selectedFont);
        detailText.setTypeface(selectedFont);
        installText.setTypeface(selectedFont);
        logoText.setTypeface(selectedFont);
    }
}

/*
 * Builds a share message when the Tamil letters activity's share view is clicked and passes it to
 * ThemeHelper.shareText, with the stored activity as the share context.
 */
package app.ui.screens;

import android.view.View;

import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Elluthkkal_Activity;
import util.TamilTextHelper;

/**
 * Handles sharing from the Tamil letters activity.
 */
public class ElluthkkalActivityClickListener implements View.OnClickListener {
    public final Tamil_Elluthkkal_Activity activity;

    public ElluthkkalActivityClickListener(Tamil_Elluthkkal_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The fixed Tamil message and a two-newline separator go to TamilTextHelper.joinWithText,
        // and MainActivity.appLink is appended to the returned builder, so the link is read on
        // each click rather than when the listener is built.
        String shareMsg = TamilTextHelper.joinWithText("உங்கள் மழலை குழந்தைகளின் அடிப்படை கல்வித்திறனை மேம்படுத்த தேவையான தமிழ் எழுத்துக்கள், ஆங்கில எழுத்துக்கள், கணிதத்தின் அடிப்படை வாய்ப்பாடுகள் மேலும் குழந்தைகள் கற்று வளரவேண்டிய அறிவுரைகள் என அனைத்தையும் பெற வாருங்கள்", "\n\n")
                .append(MainActivity.appLink)
                .toString();
        ThemeHelper.shareText(activity, shareMsg);
    }
}

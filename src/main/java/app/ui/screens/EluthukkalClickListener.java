/*
 * Shares the same Tamil message and app link from the Tamil letters screen, with the held
 * Tamil_Eluthukkal instance as the share context.
 */
package app.ui.screens;

import android.view.View;

import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_Eluthukkal;
import util.TamilTextHelper;

/**
 * Handles sharing from the Tamil letters screen.
 */
public class EluthukkalClickListener implements View.OnClickListener {
    public final Tamil_Eluthukkal eluthukkal;

    public EluthukkalClickListener(Tamil_Eluthukkal eluthukkal) {
        this.eluthukkal = eluthukkal;
    }

    @Override
    public void onClick(View v) {
        // The message is rebuilt on each click from the fixed Tamil text, a two-newline separator
        // given to TamilTextHelper.joinWithText, and MainActivity.appLink appended after it.
        String shareMsg = TamilTextHelper.joinWithText("உங்கள் மழலை குழந்தைகளின் அடிப்படை கல்வித்திறனை மேம்படுத்த தேவையான தமிழ் எழுத்துக்கள், ஆங்கில எழுத்துக்கள், கணிதத்தின் அடிப்படை வாய்ப்பாடுகள் மேலும் குழந்தைகள் கற்று வளரவேண்டிய அறிவுரைகள் என அனைத்தையும் பெற வாருங்கள்", "\n\n")
                .append(MainActivity.appLink)
                .toString();
        ThemeHelper.shareText(eluthukkal, shareMsg);
    }
}

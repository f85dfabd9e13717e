/*
 * Shares the app's Tamil message plus link from the Tamil alphabet table screen, using the stored
 * table activity as the context for ThemeHelper.shareText.
 */
package app.ui.screens;

import android.view.View;

import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Tamil_elluthu_table;
import util.TamilTextHelper;

/**
 * Handles sharing from the Tamil alphabet table screen.
 */
public class ElluthuTableClickListener implements View.OnClickListener {
    public final Tamil_elluthu_table table;

    public ElluthuTableClickListener(Tamil_elluthu_table table) {
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        // The message is built again on every click: the Tamil text and a two-newline separator
        // pass through TamilTextHelper.joinWithText, then the current MainActivity.appLink is
        // appended.
        String shareMsg = TamilTextHelper.joinWithText("உங்கள் மழலை குழந்தைகளின் அடிப்படை கல்வித்திறனை மேம்படுத்த தேவையான தமிழ் எழுத்துக்கள், ஆங்கில எழுத்துக்கள், கணிதத்தின் அடிப்படை வாய்ப்பாடுகள் மேலும் குழந்தைகள் கற்று வளரவேண்டிய அறிவுரைகள் என அனைத்தையும் பெற வாருங்கள்", "\n\n")
                .append(MainActivity.appLink)
                .toString();
        ThemeHelper.shareText(table, shareMsg);
    }
}

/*
 * Shares the app's Tamil message and link from the National Symbols screen, passing the stored
 * National_Symbol instance to ThemeHelper.shareText as the context.
 */
package app.ui.screens;

import android.view.View;

import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.National_Symbol;
import util.TamilTextHelper;

/**
 * Handles sharing from the National Symbols screen.
 */
public class NationalSymbolClickListener implements View.OnClickListener {
    public final National_Symbol symbol;

    public NationalSymbolClickListener(National_Symbol symbol) {
        this.symbol = symbol;
    }

    @Override
    public void onClick(View v) {
        // The message is rebuilt on each click from the fixed Tamil text, two newlines given to
        // TamilTextHelper.joinWithText, and the current MainActivity.appLink appended.
        String shareMsg = TamilTextHelper.joinWithText("உங்கள் மழலை குழந்தைகளின் அடிப்படை கல்வித்திறனை மேம்படுத்த தேவையான தமிழ் எழுத்துக்கள், ஆங்கில எழுத்துக்கள், கணிதத்தின் அடிப்படை வாய்ப்பாடுகள் மேலும் குழந்தைகள் கற்று வளரவேண்டிய அறிவுரைகள் என அனைத்தையும் பெற வாருங்கள்", "\n\n")
                .append(MainActivity.appLink)
                .toString();
        ThemeHelper.shareText(symbol, shareMsg);
    }
}

/*
 * Shares the Tamil message and app link from a VaaipaduFragment; unlike the activity listeners, it
 * keeps the fragment and looks up its host activity only when clicked.
 */
package app.ui.screens;

import android.view.View;

import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import util.TamilTextHelper;

/**
 * Click listener that shares the app link from a VaaipaduFragment.
 */
public class KalviScreenClickListener implements View.OnClickListener {
    public final VaaipaduFragment screen;

    public KalviScreenClickListener(VaaipaduFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // The text is built the same way as on the other share screens:
        // TamilTextHelper.joinWithText with the Tamil message and two newlines, then
        // MainActivity.appLink.
        String shareMsg = TamilTextHelper.joinWithText("உங்கள் மழலை குழந்தைகளின் அடிப்படை கல்வித்திறனை மேம்படுத்த தேவையான தமிழ் எழுத்துக்கள், ஆங்கில எழுத்துக்கள், கணிதத்தின் அடிப்படை வாய்ப்பாடுகள் மேலும் குழந்தைகள் கற்று வளரவேண்டிய அறிவுரைகள் என அனைத்தையும் பெற வாருங்கள்", "\n\n")
                .append(MainActivity.appLink)
                .toString();
        // getActivity() returns null while the fragment is detached, so this relies on clicks
        // arriving only while the fragment is attached.
        ThemeHelper.shareText(screen.getActivity(), shareMsg);
    }
}

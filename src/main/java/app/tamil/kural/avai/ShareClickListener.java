/*
 * Share button handler for the title list: it joins the same fixed Tamil lead-in sentence to
 * MainActivity.shareMessage with a blank line between them. The combined text is passed to
 * ThemeHelper.shareText using the title fragment's current activity.
 */
package app.tamil.kural.avai;

import android.view.View;

import ads.ThemeHelper;

import util.TamilTextHelper;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

public class ShareClickListener implements View.OnClickListener {
    public final AvaiTitleFragment fragment;

    public ShareClickListener(AvaiTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String shareText = TamilTextHelper.joinWithText("திருக்குறள், பொன்மொழிகள், பழமொழிகள், வரலாறு போற்றும் தலைவர்கள், குழந்தை பாடல்கள், ஆத்திசூடி, பாரதியார் கவிதைகள் மேலும் பல தமிழ் சிறப்புகளை கற்றுக்கொள்ள", "\n\n")
                .append(MainActivity.shareMessage).toString();
        ThemeHelper.shareText(fragment.getActivity(), shareText);
    }
}

/*
 * Builds a share message from a fixed Tamil text, two line breaks and MainActivity.shareLink, then
 * passes it with the fragment's activity to ThemeHelper.shareText.
 */
package app.ui.screens;

import android.view.View;

import ads.ThemeHelper;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

    public class ShareClickListener implements View.OnClickListener {
        public final CategoryFragment fragment;

        public ShareClickListener(CategoryFragment category) {
            fragment = category;
        }

        public void onClick(View view) {
            String content = "உங்கள் மழலை குழந்தைகளின் அடிப்படை கல்வித்திறனை மேம்படுத்த தேவையான தமிழ் எழுத்துக்கள், ஆங்கில எழுத்துக்கள், கணிதத்தின் அடிப்படை வாய்ப்பாடுகள் மேலும் குழந்தைகள் கற்று வளரவேண்டிய அறிவுரைகள் என அனைத்தையும் பெற வாருங்கள்";

            content += "\n\n" + MainActivity.shareLink;

            // Uses the activity of the fragment passed to the constructor, so this only works
            // while that fragment is attached.
            ThemeHelper.shareText(fragment.getActivity(), content);
        }
    }

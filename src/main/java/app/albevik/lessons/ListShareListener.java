/*
 * Shares a fixed Tamil message, two line breaks and MainActivity.lessonShareLink from the lesson
 * list screen. It builds the text with TamilTextHelper.joinWithText and passes it to
 * ThemeHelper.shareText using the list fragment's activity.
 */
package app.albevik.lessons;

import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

import ads.ThemeHelper;
import util.TamilTextHelper;

public class ListShareListener implements View.OnClickListener {

    public final LessonListFragment fragment;

    public ListShareListener(LessonListFragment ef) {
        fragment = ef;
    }

    @Override
    public void onClick(View arg0) {

        String mesg = TamilTextHelper.joinWithText("உங்கள் மழலை குழந்தைகளுக்கு நம் அன்புத்தமிழில் மழலை பாடல்களை கற்றுக்கொடுக்க", "\n\n")
                .append(MainActivity.lessonShareLink).toString();

        ThemeHelper.shareText(fragment.getActivity(), mesg);
    }
}

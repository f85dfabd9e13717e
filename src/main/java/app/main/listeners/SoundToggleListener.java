/*
 * Switches the "Sound" preference between 0 and 1 on each click and shows a Tamil toast naming the
 * new state.
 */
package app.main.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

public class SoundToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Context context;

    public SoundToggleListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Only 0 takes this branch. Any other stored value, not just 1, is reset to 0, so after a
        // click the flag is always 0 or 1.
        if (activity.preferences.getInt(context, "Sound") == 0) {
            activity.preferences.putInt(context, "Sound", 1);
            Toast.makeText(context, "ஒலி அமைப்பு நீக்கப்பட்டது", Toast.LENGTH_SHORT).show();
        } else {
            activity.preferences.putInt(context, "Sound", 0);
            Toast.makeText(context, "ஒலி அமைக்கப்பட்டது", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Click handler on the Send_message screen that opens List_Activity only when the message field
 * has text. With an empty field it shows a short toast and stays; otherwise it finishes the
 * activity and starts the list screen.
 */
package app.kural.feedback.support;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.List_Activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.Send_message;

public class NavigateListClickListener implements View.OnClickListener {

    public final Send_message activity;

    public NavigateListClickListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Any text, even spaces alone, passes this check.
        if( activity.messageInput.getText().toString().length() == 0 ){
            Toast.makeText(activity, "உங்கள் கருக்களை பதிவிடுங்கள்", Toast.LENGTH_SHORT).show();
        }else {
            Intent intent = new Intent(this.activity, List_Activity.class);
            activity.finish();
            activity.startActivity(intent);
        }
    }
}

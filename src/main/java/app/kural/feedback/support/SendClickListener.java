/*
 * Click handler that sends the Send_message form through createUser. An empty message field only
 * shows a short toast. Otherwise the name and message texts are passed as they are, and the name
 * is not checked, so it may be empty.
 */
package app.kural.feedback.support;

import android.view.View;
import android.widget.Toast;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.Send_message;

public class SendClickListener implements View.OnClickListener {

    public final Send_message activity;

    public SendClickListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length message is refused.
        if( activity.messageInput.getText().toString().length() == 0 ){
            Toast.makeText(activity, "உங்கள் கருக்களை பதிவிடுங்கள்", Toast.LENGTH_SHORT).show();
        }else {
            String name = activity.nameInput.getText().toString();
            // The message field's text is passed as createUser's email argument.
            String message = activity.messageInput.getText().toString();
            this.activity.createUser(name,message );
        }
    }
}

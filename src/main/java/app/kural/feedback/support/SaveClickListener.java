/*
 * Click handler that saves the Send_message form once the message field has text. It reads the
 * name and message fields, then calls createUser while the activity's mMessageKey is empty, or
 * storeNameAndEmail once a key is set. An empty message only shows a short toast.
 */
package app.kural.feedback.support;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.Send_message;

public class SaveClickListener implements View.OnClickListener {

    public final Send_message activity;

    public SaveClickListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if( activity.messageInput.getText().toString().length() == 0 ){
            Toast.makeText(activity, "உங்கள் கருக்களை பதிவிடுங்கள்", Toast.LENGTH_SHORT).show();
        }else {
            String name = activity.nameInput.getText().toString();
            String message = activity.messageInput.getText().toString();

            String messageKey = activity.mMessageKey;

            // A null key counts as empty too, so it also leads to createUser.
            if (TextUtils.isEmpty(messageKey)) {
                activity.createUser(name, message);
            } else {
                activity.storeNameAndEmail(name, message);
            }
        }

    }
}

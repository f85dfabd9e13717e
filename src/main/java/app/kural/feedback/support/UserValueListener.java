/*
 * Value listener that maps each snapshot to UserData. When that works, it logs the name and email
 * and clears Send_message's message and name inputs. A snapshot with no value maps to null, which
 * is logged and leaves the inputs as they are.
 */
package app.kural.feedback.support;

import android.util.Log;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.Send_message;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class UserValueListener implements ValueEventListener {

    public final Send_message activity;

    public UserValueListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        UserData userData = dataSnapshot.getValue(UserData.class);

        if(userData == null) {
            Log.e(Send_message.TAG, "User data is null!");
            return;
        }

        Log.e(Send_message.TAG, "User data is changed!" + userData.name + ", " + userData.email);

        activity.messageInput.setText("");
        activity.nameInput.setText("");
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A cancelled read only logs the error, wrapped as an exception so its stack trace is
        // kept.
        Log.e(Send_message.TAG, "Failed to read user", databaseError.toException());
    }
}

/*
 * Value listener that logs under Send_message.TAG each time the watched value changes, then reads
 * the snapshot as a String. A cancelled read is ignored.
 */
package app.kural.feedback.support;

import android.util.Log;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.Send_message;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class TitleValueListener implements ValueEventListener {

    public TitleValueListener(Send_message activity) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Log.e(Send_message.TAG, "App title updated");

        // getValue yields null when nothing is stored at the watched path.
        String title = dataSnapshot.getValue(String.class);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}

package app.kural.feedback.support;

import android.util.Log;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.Send_message;

import d.b.e.e.b_2;
import d.b.e.e.c_2;
import d.b.e.e.p;

/**
 * Logs each change to the title value. The converted string is not used afterwards.
 */
public class TitleValueListener implements p {

    /**
     * The activity argument is not kept.
     */
    public TitleValueListener(Send_message activity) {
    }

    @Override
    public void a(b_2 dataSnapshot) {
        Log.e(Send_message.TAG, "App title updated");

        String title = dataSnapshot.getValue(String.class);
    }

    @Override
    public void a(c_2 databaseError) {
    }
}

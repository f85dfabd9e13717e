/*
 * Click handler that closes the Send_message screen and opens List_Activity, using that activity
 * as the intent's context.
 */
package app.kural.feedback.support;

import android.content.Intent;
import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.List_Activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.Send_message;

public class BackToListClickListener implements View.OnClickListener {

    public final Send_message activity;

    public BackToListClickListener(Send_message activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, List_Activity.class);
        // finish() only schedules the close, so the startActivity call after it still runs.
        this.activity.finish();
        this.activity.startActivity(intent);
    }
}

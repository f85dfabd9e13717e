/*
 * Opens the Send_message feedback screen when the bound view is clicked, using an explicit intent
 * started from the stored context.
 */
package app.main.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.Send_message;

public class FeedbackClickListener implements View.OnClickListener {
    public final Context context;
    
    /**
     * Only the context is kept, and it is used both to build the intent and to start the activity.
     */
    public FeedbackClickListener(MainActivity activity, Context context) {
        this.context = context;
    }
    
    @Override
    public void onClick(View view) {
        Intent feedbackIntent = new Intent(context, Send_message.class);
        context.startActivity(feedbackIntent);
    }
}

package app.kural.feedback.support;

import android.util.Log;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.List_Activity;

import d.b.e.e.a_2;
import d.b.e.e.b_2;
import d.b.e.e.c_2;

/**
 * Mirrors child events from the database into the activity's parallel lists, displayNames and ids.
 */
public class ListChildListener implements a_2 {

    public final List_Activity activity;

    public ListChildListener(List_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 dataSnapshot, String previousChildName) {

        String email = (String)dataSnapshot.a("email").b();
        String name = (String)dataSnapshot.a("name").b();

        String id = dataSnapshot.a();

        // Added entries are stored as "email,name", with a matching id at the same index.
        activity.displayNames.add(email+","+name);
        activity.ids.add(id);
        activity.adapter.notifyDataSetChanged();
        Log.e("Title: " , dataSnapshot + "");
        Log.e("Title: " , previousChildName+ "");
    }

    @Override
    public void b(b_2 dataSnapshot, String previousChildName) {

        String title = (String)dataSnapshot.a("key_word").b();
        Log.e("title", title);
        String id = dataSnapshot.a();
        // Assumes the changed child was added earlier. Otherwise indexOf returns -1 and set
        // throws.
        int index = activity.ids.indexOf(id);
        // This writes the key_word value, not "email,name", so an updated row changes format.
        activity.displayNames.set(index, title);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void a(b_2 dataSnapshot) {

        String title = (String)dataSnapshot.a("key_word").b();
        // Removes by the key_word text, not by id, and leaves ids unchanged. The two lists can
        // fall out of step.
        activity.displayNames.remove(title);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void c(b_2 dataSnapshot, String previousChildName) {

    }

    @Override
    public void a(c_2 databaseError) {
    }

}

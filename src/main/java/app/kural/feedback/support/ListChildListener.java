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

        String email = (String)dataSnapshot.a("email").b();
        String name = (String)dataSnapshot.a("name").b();
        Log.e("title", email+","+name);
        String id = dataSnapshot.a();
        // The changed child was added earlier, since a child listener hears of every child first.
        int index = activity.ids.indexOf(id);
        // The row keeps the "email,name" form that it was added in.
        activity.displayNames.set(index, email+","+name);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void a(b_2 dataSnapshot) {

        // Removes the row at the child's id from both lists, so they stay in step.
        int index = activity.ids.indexOf(dataSnapshot.a());
        activity.displayNames.remove(index);
        activity.ids.remove(index);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void c(b_2 dataSnapshot, String previousChildName) {

    }

    @Override
    public void a(c_2 databaseError) {
    }

}

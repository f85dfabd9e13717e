package app.kural.feedback.support;

import android.util.Log;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback.List_Activity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Mirrors child events from the database into the activity's parallel lists, displayNames and ids.
 */
public class ListChildListener implements ChildEventListener {

    public final List_Activity activity;

    public ListChildListener(List_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {

        String email = (String)dataSnapshot.child("email").getValue();
        String name = (String)dataSnapshot.child("name").getValue();

        String id = dataSnapshot.getKey();

        // Added entries are stored as "email,name", with a matching id at the same index.
        activity.displayNames.add(email+","+name);
        activity.ids.add(id);
        activity.adapter.notifyDataSetChanged();
        Log.e("Title: " , dataSnapshot + "");
        Log.e("Title: " , previousChildName+ "");
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {

        String email = (String)dataSnapshot.child("email").getValue();
        String name = (String)dataSnapshot.child("name").getValue();
        Log.e("title", email+","+name);
        String id = dataSnapshot.getKey();
        // The changed child was added earlier, since a child listener hears of every child first.
        int index = activity.ids.indexOf(id);
        // The row keeps the "email,name" form that it was added in.
        activity.displayNames.set(index, email+","+name);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

        // Removes the row at the child's id from both lists, so they stay in step.
        int index = activity.ids.indexOf(dataSnapshot.getKey());
        activity.displayNames.remove(index);
        activity.ids.remove(index);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

}

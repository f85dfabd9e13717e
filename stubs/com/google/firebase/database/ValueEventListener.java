// Stand-in for the Firebase Realtime Database: ValueEventListener. The in-memory stand-in calls it
// on the main looper; it never reports a cancel.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}

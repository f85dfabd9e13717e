// Stand-in for the Firebase Realtime Database: ChildEventListener. The in-memory stand-in calls it
// on the main looper; it never reports a move or a cancel.
package com.google.firebase.database;

public interface ChildEventListener {

    void onChildAdded(DataSnapshot dataSnapshot, String previousChildName);

    void onChildChanged(DataSnapshot dataSnapshot, String previousChildName);

    void onChildMoved(DataSnapshot dataSnapshot, String previousChildName);

    void onChildRemoved(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}

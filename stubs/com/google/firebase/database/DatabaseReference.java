// Stand-in for the Firebase Realtime Database: DatabaseReference, a path into the in-memory tree
// that FirebaseDatabase holds. Writes and listeners go to that tree; nothing touches the network.
package com.google.firebase.database;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        // Segments are not checked here, unlike Firebase, which throws on '.', '#', '$', '[' or
        // ']' in a path.
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (childPath.length() > 0) childPath.append('/');
            childPath.append(segment);
        }
        return new DatabaseReference(database, childPath.toString());
    }

    /** A new child with a unique key that sorts after every key pushed before it; nothing is written. */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    public String getKey() {
        return FirebaseDatabase.keyOf(path);
    }

    /** Replaces the value here; null removes it. */
    public void setValue(Object value) {
        database.setValue(path, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(path, listener);
    }
}

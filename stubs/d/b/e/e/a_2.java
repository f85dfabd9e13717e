// Stand-in for the Firebase Realtime Database: ChildEventListener (obfuscated d.b.e.e.a_2). The
// in-memory stand-in calls it on the main looper; it never reports a move or a cancel.
package d.b.e.e;

public interface a_2 {

    /** onChildAdded. */
    void a(b_2 dataSnapshot, String previousChildName);

    /** onChildChanged. */
    void b(b_2 dataSnapshot, String previousChildName);

    /** onChildMoved. */
    void c(b_2 dataSnapshot, String previousChildName);

    /** onChildRemoved. */
    void a(b_2 dataSnapshot);

    /** onCancelled. */
    void a(c_2 databaseError);
}

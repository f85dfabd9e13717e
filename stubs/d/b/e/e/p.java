// Stand-in for the Firebase Realtime Database: ValueEventListener (obfuscated d.b.e.e.p). The
// in-memory stand-in calls it on the main looper; it never reports a cancel.
package d.b.e.e;

public interface p {

    /** onDataChange. */
    void a(b_2 dataSnapshot);

    /** onCancelled. */
    void a(c_2 databaseError);
}

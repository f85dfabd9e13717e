// Stand-in for the Firebase Realtime Database: DatabaseError (obfuscated d.b.e.e.c_2). The
// in-memory stand-in never fails, so it never makes one.
package d.b.e.e;

public class c_2 {

    private final String message;

    public c_2(String message) {
        this.message = message;
    }

    /** toException(). */
    public RuntimeException a() {
        return new RuntimeException(message);
    }
}

/*
 * Record of a name and email that Firebase maps snapshots onto, ignoring any extra stored
 * properties.
 */
package app.kural.feedback.support;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
public class UserData {

    public String name;
    public String email;

    public UserData() {
    }

    public UserData(String name, String email, String password) {
        this.name = name;
        this.email = email;
    }
}

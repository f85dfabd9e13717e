package app.kural.feedback.support;

import d.b.e.e.k_2;

@k_2
public class UserData {

    public String name;
    public String email;

    /**
     * The database mapper needs a no-argument constructor.
     */
    public UserData() {
    }

    /**
     * The password parameter is accepted but never stored.
     */
    public UserData(String name, String email, String password) {
        this.name = name;
        this.email = email;
    }
}

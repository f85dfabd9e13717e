/*
 * Stores a name and email pair as one entry under the Firebase Realtime Database users node.
 * onCreate wires the close, save and next buttons to listener classes, writes a fixed string to
 * app_title and keeps a TitleValueListener on that node. createUser makes an entry key once,
 * writes a UserData object there, attaches a UserValueListener and closes the form.
 * storeNameAndEmail updates single fields under the same key. onDestroy detaches both listeners.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.kural.feedback.support.BackToListClickListener;
import app.kural.feedback.support.NavigateListClickListener;
import app.kural.feedback.support.SaveClickListener;
import app.kural.feedback.support.SendClickListener;
import app.kural.feedback.support.TitleValueListener;
import app.kural.feedback.support.UserData;
import app.kural.feedback.support.UserValueListener;

public class Send_message extends AppCompatActivity {

  public static final String TAG = Send_message.class.getSimpleName();
    public ImageView close_dia;
    public TextView save_btn;
    public TextView next_btn;

    /**
     * Key of this form's entry under users. It is null until createUser first runs, then reused,
     * so repeat saves write to the same entry rather than adding new ones.
     */
    public String mMessageKey;

 public    EditText nameInput, messageInput;

    public FirebaseDatabase database;
  public   DatabaseReference usersReference;
    public TitleValueListener titleListener;
    public UserValueListener userListener;

        @Override
        public void onBackPressed() {
            // Closes the form without any interstitial; onDestroy then detaches the listeners.
            finish();
        }

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_send_feedback);
            // Initialize Views
            nameInput = (EditText) findViewById(R.id.name);
            messageInput = (EditText) findViewById(R.id.message);
            save_btn = (TextView) findViewById(R.id.save);
           next_btn = (TextView) findViewById(R.id.next);
            close_dia = (ImageView) findViewById(R.id.close_dia);

        close_dia.setOnClickListener(new BackToListClickListener(this));
        save_btn.setOnClickListener(new SendClickListener(this));
        next_btn.setOnClickListener(new NavigateListClickListener(this));

        // Initialize Database
        database = FirebaseDatabase.getInstance();

        // Kept as a field so createUser, storeNameAndEmail and onDestroy all address the same
        // users node.
        usersReference = database.getReference("users");



        // Save the title of this app
        database
                .getReference("app_title")
                .setValue("Realtime Database");

        titleListener = new TitleValueListener(this);
        database
                .getReference("app_title")
                .addValueEventListener(titleListener);

        // Set a click listener on the button
        save_btn.setOnClickListener(new SaveClickListener(this));
    }


    public void createUser(String name, String email) {

            // A new entry key is generated only on the first save
            if (TextUtils.isEmpty(mMessageKey)) {
                mMessageKey = usersReference.push().getKey();
            }

            // The third field is the fixed string "Tamil_kalangiyam" for every entry. setValue
            // replaces the whole node, so fields written earlier by storeNameAndEmail are
            // overwritten.
            UserData userData = new UserData(name, email, "Tamil_kalangiyam");
            usersReference.child(mMessageKey).setValue(userData);
            // userListener holds the listener from the latest call, and that is the one onDestroy
            // detaches.
            userListener = new UserValueListener(this);
            usersReference.child(mMessageKey).addValueEventListener(userListener);

            Toast.makeText(this,
                    "\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0b95\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0ba8\u0ba9\u0bcd\u0bb1\u0bbf",
                    Toast.LENGTH_SHORT).show();
            // The form closes right after the writes are queued; finish() does not wait for the
            // database to confirm them.
            finish();
        }


    // The listeners go with the screen, so a closed form gets no more callbacks.
    @Override
    public void onDestroy() {
        super.onDestroy();
        database.getReference("app_title").removeEventListener(titleListener);
        // userListener is set only by createUser, so this check also keeps mMessageKey from being
        // used while it is still null.
        if (userListener != null) {
            usersReference.child(mMessageKey).removeEventListener(userListener);
        }
    }

    /**
     * Needs mMessageKey from an earlier createUser call. Each non-empty value is written to its
     * own child, so a blank name or email leaves the stored field as it was.
     */
    public void  storeNameAndEmail(String name, String email) {

            if (!TextUtils.isEmpty(name)) {
                usersReference
                        .child(mMessageKey)
                        .child("name")
                        .setValue(name);
            }

            if (!TextUtils.isEmpty(email)) {
                usersReference
                        .child(mMessageKey)
                        .child("email")
                        .setValue(email);
            }

        }


        }

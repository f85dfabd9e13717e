package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.feedback;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import app.kural.feedback.support.ListChildListener;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

/**
 * Lists feedback entries stored under the "users" node. ListChildListener fills displayNames and
 * ids from Firebase.
 */
public class List_Activity extends AppCompatActivity {
  public ListView listView;
  public ArrayList<String> displayNames;
 public ArrayList<String> ids;
public     ArrayAdapter<String> adapter;
    public ListChildListener childListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_list);
        TextView titleText = (TextView) findViewById(R.id.list);
        listView = findViewById(R.id.lls);

        // Initialize the ArrayList and ArrayAdapter
        displayNames = new ArrayList<>();
        ids = new ArrayList<>();
        // The adapter is backed by displayNames itself. Any change to that list must be followed
        // by notifyDataSetChanged before the ListView shows it.
        adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, displayNames);
        // Set the adapter to the ListView
        listView.setAdapter(adapter);

        // Reference to the Firebase Database nodes
        FirebaseDatabase feedback_data = FirebaseDatabase.getInstance();
        DatabaseReference databaseReference = feedback_data.getReference();
        DatabaseReference usersReference = databaseReference.child("users");
        // The child listener receives one callback for each existing child, then one for each
        // child added later. It stays attached until the activity is destroyed.
        childListener = new ListChildListener(this);
        usersReference.addChildEventListener(childListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FirebaseDatabase.getInstance().getReference("users").removeEventListener(childListener);
    }


}

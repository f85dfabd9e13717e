/*
 * Fragment that shows one section's question rows from a local SQLite file in a themed ListView.
 * onCreateView opens the file, refills the shared static questions list, and closes both the
 * cursor and the handle. It then titles the screen from the first row and hands every row to
 * ChapterAdapter. Item clicks go to ListItemClickListener, which receives this fragment.
 */
package app.kural.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.ThemeHelper;

import androidx.fragment.app.Fragment;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

import java.util.ArrayList;

/**
 * Lists the distinct question rows for the section held in TK.selectedSection. Each row's text is
 * split on commas for display, and the list is static, so the pager fragment reads and overwrites
 * it.
 */
public class ChapterListFragment extends Fragment {
    public static ArrayList<String> questions = new ArrayList<>();
    public View rootView;
    public SQLiteDatabase database;
    public Cursor cursor = null;
    public ChapterCallback callback;

    public interface ChapterCallback {
        void call();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ChapterCallback; any other context makes this cast throw
        // ClassCastException.
        callback = (ChapterCallback) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tk_list_fragment, container, false);
        // Opens the named file in the app's database directory, creating it if absent.
        database = getActivity().openOrCreateDatabase("Tamil_perumai_copy.db", SQLiteDatabase.OPEN_READWRITE, null);
        // Cleared first so that rows from an earlier section, or the favourites list the pager
        // fragment writes, do not remain.
        questions.clear();
        // Binding the section as an argument keeps it out of the SQL text, and distinct lists a
        // repeated question string once.
        cursor = database.rawQuery("select distinct question from thirukural where athigaram=?", new String[]{String.valueOf(TK.selectedSection)});
        for(int i=0; i<cursor.getCount(); i++){
            cursor.moveToPosition(i);
            questions.add(cursor.getString(cursor.getColumnIndex("question")));
        }
        // Nothing else reads this cursor or this handle.
        cursor.close();
        database.close();
        RelativeLayout root_lay = (RelativeLayout) rootView.findViewById(R.id.root_lay_tk);
        RelativeLayout content_lay = (RelativeLayout) rootView.findViewById(R.id.content_lay_tk);
        TextView athigaram_name = (TextView) rootView.findViewById(R.id.athigaram_name);
        ThemeHelper.applyLayoutColors(getActivity(),content_lay,root_lay);
        // The section needs at least one row, since get(0) throws on an empty list; for a row
        // "A,B,C" the title shows "A".
        athigaram_name.setText(questions.get(0).split(",")[0]+"");
        ChapterAdapter adapter = new ChapterAdapter();
        ListView customListView = rootView.findViewById(R.id.athigaram_list);
        customListView.setAdapter(adapter);
        customListView.setOnItemClickListener(new ListItemClickListener(this));

        return rootView;
    }


    /**
     * Reads the static list at every call, so it shows whatever the list holds when the ListView
     * asks.
     */
    public class ChapterAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return questions.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the row text.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = mInflater.inflate(R.layout.athigaram_list_design, null);
            RelativeLayout design_lay = (RelativeLayout) rowView.findViewById(R.id.design_lay);
            TextView athigaram_count_txt = (TextView) rowView.findViewById(R.id.athigaram_count_txt);
            TextView athigaram_count_name = (TextView) rowView.findViewById(R.id.athigaram_count_name);
            ThemeHelper.applyBackSquareRelative(getActivity(),design_lay);
            ThemeHelper.applyToolbarRectangle(getActivity(),athigaram_count_txt);
            // Numbering starts at 1, so position 0 shows "1".
            athigaram_count_txt.setText(""+(position+1));
            // Rows need at least three comma parts. For "A,B,C" the text becomes "B<br>C" with
            // every "B" wrapped in a white font tag, so a title that also occurs in the third part
            // is coloured there too.
            String []arr = questions.get(position).split(",");
            // replace takes arr[1] as plain text, whatever symbols the title holds.
            athigaram_count_name.setText(Html.fromHtml((arr[1]+"<br>"+arr[2]).replace(arr[1],"<font color='#ffffff'>"+arr[1]+"</font>")));
            return rowView;
        }
    }
}

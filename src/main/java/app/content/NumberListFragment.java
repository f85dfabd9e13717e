/*
 * Shows content.numerals in the engal_list ListView, one number_design row per entry.
 * NumberAdapter is an inner class and reads the fragment's content table for both its count and
 * its row text. Each row splits its entry on "_". Element 0 is shown at size 30 and element 1 goes
 * into number_txt, with ThemeHelper styling the row's two layouts.
 */
package app.content;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import ads.ThemeHelper;
import androidx.fragment.app.Fragment;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class NumberListFragment extends Fragment{
    public View rootView;
    public ListView listView;
    public ReferenceTables content;

    public NumberListFragment() {
        content = new ReferenceTables();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_one_to_hundrad_frag, container,
                false);
        listView=(ListView)rootView.findViewById(R.id.engal_list);

        NumberAdapter adapter = new NumberAdapter();
        listView.setAdapter(adapter);
        return rootView;
    }

    public class NumberAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // One row per numerals entry; an empty table gives an empty list.
            return content.numerals.size();
        }

        @Override
        public Object getItem(int position) {
            // The position itself stands as the item; row data is read from numerals in getView
            // instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View v, ViewGroup container) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call and v is never reused. The row is also stored in
            // the fragment's rootView field, replacing the view returned from onCreateView.
            rootView = inflater.inflate(R.layout.number_design, null);
            TextView namberValueTxt=(TextView)rootView.findViewById(R.id.number_value_txt);
            TextView nameredmValueTxt=(TextView)rootView.findViewById(R.id.number_mvalue_txt);
            TextView namberTxt=(TextView)rootView.findViewById(R.id.number_txt);
            LinearLayout mainDesignLay=(LinearLayout)rootView.findViewById(R.id.number_root_lay);
            LinearLayout designLay=(LinearLayout)rootView.findViewById(R.id.number_lay);
            ThemeHelper.applyBackSquareView(getActivity(), mainDesignLay);
            ThemeHelper.applyRectangleTheme(getActivity(), designLay);
            nameredmValueTxt.setTextSize(30);

            String str;
            str=content.numerals.get(position);
            // An entry with no "_" yields a one-element array, so list[1] throws. "X_Y" shows X at
            // size 30 and Y in number_txt.
            final String[] list=str.split("_");
            nameredmValueTxt.setText(list[0]);
            namberTxt.setText(list[1]);
            return rootView;
        }
    }
}

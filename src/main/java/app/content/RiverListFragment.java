/*
 * Shows a table of districts and rivers from content.districtPlaces. The first entry becomes the
 * title above the list. RiverAdapter maps each list position to the entry after it, so row p shows
 * entry p+1. Every later entry is split on "-" into a district cell and a river cell. Fixed column
 * captions are set in onCreateView, and ThemeHelper styles the header and each row.
 */
package app.content;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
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

public class RiverListFragment extends Fragment{
    public View rootView;
    public ListView listView;
    public ReferenceTables content;
    public TextView titleView,cityView,riverView;

    public LinearLayout designLayout;

    public RiverListFragment() {
        content = new ReferenceTables();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.river_list_frag, container, false);
        titleView = (TextView) rootView.findViewById(R.id.title_txt);
        cityView = (TextView) rootView.findViewById(R.id.city_txt);
        riverView = (TextView) rootView.findViewById(R.id.river_txt);
        listView = (ListView) rootView.findViewById(R.id.river_list);

        RiverAdapter adapter = new RiverAdapter();
        listView.setAdapter(adapter);

        // Entry 0 is reserved for the title; an empty table makes this get(0) throw.
        titleView.setText(content.districtPlaces.get(0));
        designLayout = (LinearLayout) rootView.findViewById(R.id.design_lay);
        ThemeHelper.applyRectangleTheme(getActivity(), designLayout);

        cityView.setText("மாவட்டங்கள்");
        riverView.setText("ஆறுகள்");
        cityView.setGravity(Gravity.CENTER);
        riverView.setGravity(Gravity.CENTER);

        return rootView;
    }

    public class RiverAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            // Minus one because entry 0 is the title: five entries give four rows, read from
            // indexes 1 to 4.
            return content.districtPlaces.size() - 1;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates a fresh row each call without reusing v, and assigns it to the fragment's
            // rootView field, replacing the onCreateView result.
            rootView = inflater.inflate(R.layout.river_list_design, null);
            LinearLayout designLay=(LinearLayout)rootView.findViewById(R.id.design_lay);
            TextView cityTxt = (TextView) rootView.findViewById(R.id.city_txt);
            TextView riverTxt = (TextView) rootView.findViewById(R.id.river_txt);
            ThemeHelper.applyBackSquareView(getActivity(), cityTxt);

            ThemeHelper.applyToolbarRectangle(getActivity(), designLay);

            // Offset by one to skip the title, so row 0 reads entry 1. An entry without "-" gives
            // a one-element array and list[1] throws.
            final String[] list = content.districtPlaces.get(position + 1).split("-");
            cityTxt.setText(list[0]);
            riverTxt.setText(list[1]);
            return rootView;
        }
    }
}

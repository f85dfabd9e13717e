/*
 * Entry 0 of data.towerHeights fills the title, and each later entry is split on "-" into a name
 * and a height shown as one row. The fragment sets fixed column headings and themes the header
 * layout, while its inner adapter reads the same data field, offset by one to skip the title.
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

/**
 * Fragment showing a title row and a two-column list, all built from data.towerHeights.
 */
public class TowerHeightListFragment extends Fragment {

    public View rootView;
    public ReferenceTables data = new ReferenceTables();
    public ListView riverList;
    public TextView titleText, cityText, riverText;
    public LinearLayout designLayout;

    public TowerHeightListFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.river_list_frag,container,false);

        //Layout Field
        titleText = (TextView)rootView.findViewById(R.id.title_txt);

        cityText = (TextView)rootView.findViewById(R.id.city_txt);
        riverText = (TextView)rootView.findViewById(R.id.river_txt);
        riverList = (ListView)rootView.findViewById(R.id.river_list);

        // The adapter and the title both read the same data instance.
        RiverListAdapter adapter = new RiverListAdapter();
        riverList.setAdapter(adapter);

        //Apply Layout Value
        titleText.setText(data.towerHeights.get(0));

        designLayout = (LinearLayout)rootView.findViewById(R.id.design_lay);
        ThemeHelper.applyRectangleTheme(getActivity(),designLayout);

        String city = "கோபுரங்கள்\u200c ";
        String river = "உயரம்";
        cityText.setText(city);
        riverText.setText(river);

        cityText.setGravity(Gravity.CENTER);
        riverText.setGravity(Gravity.CENTER);
        return rootView;
    }


    /**
     * Inner rather than static, so it reads the enclosing fragment's data and activity.
     */
    public class RiverListAdapter extends BaseAdapter {

        // The first entry is the title, so the list starts at the second one
        @Override
        public int getCount() {
            // E.g. 6 entries give 5 rows; a list holding only the title gives 0.
            return data.towerHeights.size() - 1;
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the entry text.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            // Each call inflates a new row; the recycled view argument is not reused.
            rootView = inflater.inflate(R.layout.river_list_design, null);
            LinearLayout frameLayout = (LinearLayout)rootView.findViewById(R.id.design_lay);
            TextView name = (TextView)rootView.findViewById(R.id.city_txt);
            TextView quote = (TextView)rootView.findViewById(R.id.river_txt);
            ThemeHelper.applyBackSquareView(getActivity(),name);
            ThemeHelper.applyToolbarRectangle(getActivity(),frameLayout);

            // Row i shows entry i+1; e.g. row 0 reads entry 1.
            String text = data.towerHeights.get(i + 1);
            // Text before the first "-" goes to the name column and the next part to the height
            // column; an entry with no "-" makes index 1 throw ArrayIndexOutOfBoundsException.
            String[] splitNamesTamil = text.split("-");
            name.setText(splitNamesTamil[0]);
            quote.setText(splitNamesTamil[1]);

            return rootView;
        }

    }
}

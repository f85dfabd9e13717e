/*
 * Inflates river_list_frag, attaches a RiverAdapter and fills the title and theme. The adapter
 * shifts every list position by one into townFoods and splits each row on a hyphen into its two
 * columns.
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

import androidx.fragment.app.Fragment;
import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

/**
 * Shows a title plus a two-column list built from townFoods, where entry 0 is the title and later
 * entries are rows.
 */
public class TownFoodListFragment extends Fragment {

    public View rootView;

    public ListView listView;

    public TextView titleTxt,cityTxt,riverTxt;
    /**
     * Themed once in onCreateView; rows apply their own themes in getView.
     */
    public LinearLayout designLayout;

    public ReferenceTables lessonData=new ReferenceTables();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.river_list_frag, container, false);

        titleTxt=(TextView)rootView.findViewById(R.id.title_txt);

        cityTxt=(TextView)rootView.findViewById(R.id.city_txt);
        riverTxt=(TextView)rootView.findViewById(R.id.river_txt);

        listView=(ListView)rootView.findViewById(R.id.river_list);

        RiverAdapter riverAdapter=new RiverAdapter();
        listView.setAdapter(riverAdapter);
        // The first entry is the title; the rest are list rows
        titleTxt.setText(lessonData.townFoods.get(0));



        designLayout=(LinearLayout)rootView.findViewById(R.id.design_lay);

        ThemeHelper.applyRectangleTheme(getActivity(),designLayout);


        // Fixed column headings set in code rather than taken from townFoods.
        cityTxt.setText("ஊர்களும்");
        riverTxt.setText("உணவுகளும்");

        cityTxt.setGravity(Gravity.CENTER);
        riverTxt.setGravity(Gravity.CENTER);

        return rootView;
    }

    public class RiverAdapter extends BaseAdapter {



        @Override
        public int getCount() {
            // One less than the list size since the title is not a row; an empty townFoods would
            // give -1 here.
            return lessonData.townFoods.size()-1;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the row text.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            LayoutInflater inflater=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates a new row on every call without reusing the recycled view, and overwrites
            // the fragment's rootView field with it.
            rootView=inflater.inflate(R.layout.river_list_design,null);

            LinearLayout overAllView=(LinearLayout)rootView.findViewById(R.id.design_lay);
            // These locals shadow the fragment's header fields of the same names and refer to the
            // row's own views.
            TextView cityTxt=(TextView)rootView.findViewById(R.id.city_txt);
            TextView riverTxt=(TextView)rootView.findViewById(R.id.river_txt);


            ThemeHelper.applyBackSquareView(getActivity(),cityTxt);
            ThemeHelper.applyToolbarRectangle(getActivity(),overAllView);

            // List position p reads entry p+1: with four entries, getCount gives 3 and position 0
            // shows entry 1, skipping the title.
            String riverValues=lessonData.townFoods.get(position+1);

            // A row "A-B" puts A in the first column and B in the second. A row with no hyphen
            // yields one element, so elements[1] throws ArrayIndexOutOfBoundsException, while
            // extra hyphens drop the later parts.
            String[] elements=riverValues.split("-");

            cityTxt.setText(elements[0]);
            riverTxt.setText(elements[1]);

            return rootView;
        }
    }
}

/*
 * Shows numberRows as a list: onCreateView attaches a NumberAdapter to engal_list, and the adapter
 * inflates one number_design row per entry. Each entry is split on underscores into an
 * HTML-formatted text, a name and a meaning.
 */
package app.content;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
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

public class TamilNumeralListFragment extends Fragment {

    public View rootView;

    public ListView listView;

    public ReferenceTables lessonData=new ReferenceTables();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_one_to_hundrad_frag, container, false);

        listView=(ListView)rootView.findViewById(R.id.engal_list);

        NumberAdapter numberAdapter=new NumberAdapter();
        listView.setAdapter(numberAdapter);

        return rootView;
    }

    public class NumberAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows numberRows, read through the fragment's lessonData.
            return lessonData.numberRows.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the row string.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            LayoutInflater inflater=(LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

           // A fresh row is inflated on every call, ignoring the recycled view. The result is
           // stored in the fragment's rootView field, so after scrolling that field holds the last
           // row built rather than the fragment's layout.
           rootView=inflater.inflate(R.layout.number_design,null);

            TextView textMean=(TextView)rootView.findViewById(R.id.number_mvalue_txt);
            TextView text_M=(TextView)rootView.findViewById(R.id.number_m_txt);

            TextView textValue=(TextView)rootView.findViewById(R.id.number_value_txt);
            TextView textName=(TextView)rootView.findViewById(R.id.number_txt);

            LinearLayout mainView=(LinearLayout) rootView.findViewById(R.id.number_root_lay);
            LinearLayout ovrallView=(LinearLayout)rootView.findViewById(R.id.number_lay);

            ThemeHelper.applyBackSquareView(getActivity(),mainView);
            ThemeHelper.applyRectangleTheme(getActivity(),ovrallView);
            ThemeHelper.applyRoundSquareView(getActivity(),textValue);

            // Shows the two meaning fields and removes the value field from layout.
            text_M.setVisibility(View.VISIBLE);
            textMean.setVisibility(View.VISIBLE);
            textValue.setVisibility(View.GONE);


            // Each row is "<html text>_<name>_<meaning>"
            String[] taValues=lessonData.numberRows.get(position).split("_");

            // For "X_Y_Z", X is rendered as HTML into textMean, Y goes into textName and Z into
            // text_M; fewer than three parts throws ArrayIndexOutOfBoundsException.
            textMean.setText(Html.fromHtml(taValues[0]));
            textName.setText(taValues[1]);
            text_M.setText(taValues[2]);

            return rootView;
        }
    }
}

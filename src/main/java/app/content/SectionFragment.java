/*
 * Builds a column of white TextViews in selvam_lay from content.numberedPoints during
 * onCreateView. Each entry is passed through TamilTextHelper.splitAndStyle with "_". The first
 * element picks the style and the second is the text shown. Header entries get size 20 with
 * vertical margins, and subHeader entries become one view per comma-separated piece. sscHeader
 * entries stay plain at 16, and anything else is centered at 18 with padding.
 */
package app.content;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import util.TamilTextHelper;

public class SectionFragment extends Fragment{
    public View rootView;
    public ReferenceTables content;
    public LinearLayout container;

    public SectionFragment() {
        // The table object is built here, so numberedPoints is available when onCreateView runs.
        content = new ReferenceTables();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_selvam_frag, container,
                false);
        this.container = (LinearLayout) rootView.findViewById(R.id.selvam_lay);
        for (int i = 0; i < content.numberedPoints.size(); i++) {

            String str = content.numberedPoints.get(i);
            TextView txt=new TextView(getActivity());
            // list[1] is read below, so the helper must return at least two elements for each
            // entry.
            final String[] list = TamilTextHelper.splitAndStyle(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,
                    txt,str,"_");
            String st=list[0];
            String parsedcontent=list[1];
            if(st.equals("Header")) {
                txt.setTextSize(20);
                txt.setText(parsedcontent);
                txt.setGravity(Gravity.CENTER);
                txt.setTextColor(Color.parseColor("#ffffff"));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(10, 30, 10, 30);
                txt.setLayoutParams(lp);
            }
            else if(st.equals("subHeader")){
                // Each comma piece is added directly to the container. "A,B,C" yields "A" centered
                // at 18, then "B" and "C" centered horizontally at 16.
                String[] sublist = parsedcontent.split(",");
                for(int j=0;j<sublist.length;j++){
                    TextView desTxt=new TextView(getActivity());
                    desTxt.setTextSize(16);
                    desTxt.setGravity(Gravity.CENTER_HORIZONTAL);
                    desTxt.setTextColor(Color.parseColor("#ffffff"));
                    if(j==0){
                        // CENTER replaces the CENTER_HORIZONTAL set above for the first piece
                        // only.
                        desTxt.setGravity(Gravity.CENTER);
                        desTxt.setTextSize(18);
                    }
                    desTxt.setText(sublist[j]);
                    this.container.addView(desTxt);
                }
            }
            else {
                if (st.equals("sscHeader")) {
                    txt.setText(parsedcontent);
                    txt.setTextSize(16);
                } else {
                    txt.setText(parsedcontent);
                    txt.setTextSize(18);
                    txt.setGravity(Gravity.CENTER);
                    txt.setPadding(10, 10, 10, 10);
                }
                // Applied after the inner if, so both sscHeader and untagged text come out white.
                txt.setTextColor(Color.parseColor("#ffffff"));
            }
            // Runs for every entry, so a subHeader also leaves an extra txt after its piece views.
            this.container.addView(txt);
        }
        return rootView;
    }
}

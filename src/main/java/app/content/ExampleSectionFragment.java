/*
 * Renders content.tamilMonths as a column of white TextViews inside the selvam_lay container,
 * built entirely in onCreateView. Each raw entry is passed to TamilTextHelper.splitAndStyle with
 * "_". The first element of the result chooses the styling branch and the second is the text.
 * subHeader entries add one view per comma piece, and Example entries add a centered
 * RelativeLayout row, before the entry's own txt is appended. Each onCreateView inflates a new
 * root and rebuilds every child from the table.
 */
package app.content;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import util.TamilTextHelper;

/**
 * Same tag handling as ExampleFragment but over content.tamilMonths. Here a subHeader splits
 * on "," rather than "-".
 */
public class ExampleSectionFragment extends Fragment{
    public View rootView;
    public ReferenceTables content;
    public LinearLayout container;

    /**
     * Builds the tables here, so content is ready before onCreateView runs; the fragment takes no
     * arguments.
     */
    public ExampleSectionFragment() {
        content = new ReferenceTables();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_selvam_frag, container,
                false);
        this.container = (LinearLayout) rootView.findViewById(R.id.selvam_lay);
        for (int i = 0; i < content.tamilMonths.size(); i++) {

            String str = content.tamilMonths.get(i);
            TextView txt=new TextView(getActivity());
            // list[1] is read just below, so splitAndStyle must return at least two elements or
            // the loop throws.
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
                // With "A,B" the container gets "A" centered at size 18 and then "B" centered
                // horizontally at size 16. The first piece's CENTER replaces the CENTER_HORIZONTAL
                // set just above it.
                String[] sublist = parsedcontent.split(",");
                for(int j=0;j<sublist.length;j++){
                    TextView desTxt=new TextView(getActivity());
                    desTxt.setTextSize(16);
                    desTxt.setGravity(Gravity.CENTER_HORIZONTAL);
                    desTxt.setTextColor(Color.parseColor("#ffffff"));
                    if(j==0){
                        desTxt.setGravity(Gravity.CENTER);
                        desTxt.setTextSize(18);
                    }
                    desTxt.setText(sublist[j]);
                    this.container.addView(desTxt);
                }
            }
            else if(st.equals("sscHeader")){
                txt.setText(parsedcontent);
                txt.setTextSize(16);
                txt.setTextColor(Color.parseColor("#ffffff"));
            }
            else if(st.equals("Example")){
                // Full-width, centered wrapper that is added to the container once the row is
                // filled; innerLay is handed to the helpers together with it.
                RelativeLayout innerlay=new RelativeLayout(getActivity());
                LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                innerlay.setLayoutParams(params);
                innerlay.setGravity(Gravity.CENTER);

                LinearLayout innerLay=new LinearLayout(getActivity());
                final String[] sublist = TamilTextHelper.splitIntoRow(TamilTextHelper.prepareRow(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,
                        innerLay,1,this),innerLay,innerlay,innerLay,parsedcontent,",");

                // The loop has no increment of its own; it ends only when the index returned by
                // nextPartIndex reaches sublist.length.
                for(int j=0;j<sublist.length;){
                    TextView desTxt=new TextView(getActivity());
                    desTxt.setTextColor(Color.parseColor("#ffffff"));
                    desTxt.setPadding(20, 10, 10, 10);
                    desTxt.setTextSize(16);
                    if(j==0){
                        desTxt.setGravity(Gravity.CENTER);
                        desTxt.setTextSize(18);
                    }
                    j = TamilTextHelper.nextPartIndex(desTxt, sublist[j], innerLay, desTxt, j, 1);
                }
                this.container.addView(innerlay);
            }
            else {
                txt.setText(parsedcontent);
                txt.setTextSize(16);
                txt.setPadding(10, 10, 10, 10);
                txt.setTextColor(Color.parseColor("#ffffff"));
            }
            // Appended for every tag, so subHeader and Example entries leave an extra txt after
            // their own views.
            this.container.addView(txt);
        }
        return rootView;
    }
}

/*
 * Renders content.speakingExercises as styled white TextViews in the selvam_lay column, built in
 * one pass of onCreateView. Each entry goes through TamilTextHelper.splitAndStyle with "_".
 * Element 0 chooses the style and element 1 gives the text. A subHeader is split on "," into
 * separate views. sscHeader text stays at size 16 with default alignment, and any other tag is
 * centered at 18 with padding.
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

public class PlainSectionFragment extends Fragment{
    public View rootView;
    public ReferenceTables content;
    public LinearLayout container;

    public PlainSectionFragment() {
        content = new ReferenceTables();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_selvam_frag, container,
                false);
        this.container = (LinearLayout) rootView.findViewById(R.id.selvam_lay);
        for (int i = 0; i < content.speakingExercises.size(); i++) {

            String str = content.speakingExercises.get(i);
            TextView txt=new TextView(getActivity());
            // Both list[0] and list[1] are read below, so a result shorter than two elements
            // throws.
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
                // Left, top, right, bottom margins in pixels; the 30 above and below spaces
                // headers apart.
                txt.setLayoutParams(lp);
            }
            else if(st.equals("subHeader")){
                // For "A,B" the container gets "A" centered at size 18, then "B" centered
                // horizontally at size 16.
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
            else{
                // Both inner cases share the white text color set after this if.
                if(st.equals("sscHeader")){
                    txt.setText(parsedcontent);
                    txt.setTextSize(16);
                }
                else {
                    txt.setText(parsedcontent);
                    txt.setTextSize(18);
                    txt.setGravity(Gravity.CENTER);
                    txt.setPadding(10, 10, 10, 10);
                }
                txt.setTextColor(Color.parseColor("#ffffff"));
            }
            // txt is appended for every entry, including subHeader entries whose text already went
            // into the views above.
            this.container.addView(txt);
        }
        return rootView;
    }
}

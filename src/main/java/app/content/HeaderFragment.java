/*
 * Fills the selvam_lay column of fragment_selvam_frag with views built from content.lineageHistory
 * in onCreateView. Each entry is split by TamilTextHelper.splitAndStyle with "_". Element 0
 * chooses the branch and element 1 gives the text. A subHeader becomes a fixed-size themed box
 * centered in a full-width wrapper. Other entries only restyle the entry's txt before it is
 * appended.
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
import ads.ThemeHelper;
import androidx.fragment.app.Fragment;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import util.TamilTextHelper;

/**
 * Builds a vertical page from content.lineageHistory. Each entry is "tag_text", and the tag picks the
 * styling: "Header", "subHeader", or anything else as body text.
 */
public class HeaderFragment extends Fragment{
    public View rootView;
    public ReferenceTables content;
    public LinearLayout container;

    public HeaderFragment() {
        content = new ReferenceTables();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_selvam_frag, container,
                false);
        this.container = (LinearLayout) rootView.findViewById(R.id.selvam_lay);
        for (int i = 0; i < content.lineageHistory.size(); i++) {

            String str = content.lineageHistory.get(i);
            TextView txt=new TextView(getActivity());
            // list[0] and list[1] are both read, so a result with fewer than two elements throws
            // here.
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
                // Left, top, right, bottom margins in pixels; 30 above and below separates headers
                // from the entries around them.
                lp.setMargins(10, 30, 10, 30);
                txt.setLayoutParams(lp);
            }
            else if(st.equals("subHeader")){
                RelativeLayout innerlay=new RelativeLayout(getActivity());
                LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                innerlay.setLayoutParams(params);
                innerlay.setGravity(Gravity.CENTER);

                // The box has a fixed 400 by 150 pixel size, so its height does not follow the
                // length of the subheader text.
                RelativeLayout innerLay=new RelativeLayout(getActivity());
                LinearLayout.LayoutParams deslp=new LinearLayout.LayoutParams(400,150);
                innerLay.setLayoutParams(deslp);
                innerLay.setGravity(Gravity.CENTER);
                // The theme goes on the inner box only, not on the full-width wrapper.
                ThemeHelper.applyBackSquareView(getActivity(), innerLay);

                // Nesting runs wrapper, box, then desTxt; only the wrapper is added to the
                // container.
                innerlay.addView(innerLay);

                TextView desTxt=new TextView(getActivity());
                desTxt.setGravity(Gravity.CENTER);
                desTxt.setTextSize(18);
                desTxt.setTextColor(Color.parseColor("#ffffff"));
                desTxt.setText(parsedcontent);

                innerLay.addView(desTxt);
                this.container.addView(innerlay);
            }
            else{
                txt.setText(parsedcontent);
                txt.setTextSize(16);
                // A left padding of 50 indents body text relative to the centered headers.
                txt.setPadding(50, 10, 10, 10);
                txt.setTextColor(Color.parseColor("#ffffff"));
            }
            // Every entry adds txt here, so the children follow the order of lineageHistory.
            this.container.addView(txt);
        }
        return rootView;
    }
}

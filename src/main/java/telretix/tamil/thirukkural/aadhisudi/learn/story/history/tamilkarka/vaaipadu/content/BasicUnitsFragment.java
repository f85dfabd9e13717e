/*
 * At view creation, splits each basicUnits entry through TamilTextHelper into a type and a text,
 * and appends matching views to selvam_lay in list order. Header, subHeader and sscHeader produce
 * single or comma-split lines. Example delegates row layout to the helper's prepareRow,
 * splitIntoRow and nextPartIndex, and anything else becomes padded 16 sp text. All text is white,
 * and nothing is cached, so each onCreateView rebuilds the page.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.content;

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
import app.content.ReferenceTables;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import util.TamilTextHelper;

/**
 * Builds one scrolling page from basicUnits, turning each entry into views styled by its type
 * prefix.
 */
public class BasicUnitsFragment extends Fragment {

    public View rootView;
    public LinearLayout contentLayout;

    public ReferenceTables lessonData=new ReferenceTables();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_selvam_frag, container, false);

        contentLayout = (LinearLayout)rootView.findViewById(R.id.selvam_lay);

        // Each entry is "<type>_<text>"; the type decides how the text is shown
        for (int i = 0; i< ReferenceTables.basicUnits.size(); i++){
            String tamilKey=lessonData.basicUnits.get(i);
            TextView textView=new TextView(getActivity());
            // The result's index 0 is the type and index 1 the text; fewer than two elements would
            // throw below.
            String[] displayType= TamilTextHelper.splitAndStyle(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,
                    textView,tamilKey,"_");

            String keyName=displayType[0];
            String taValue=displayType[1];

            if (keyName.equals("Header")) {
                textView.setTextSize(20);
                textView.setText(taValue);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#ffffff"));
                // Header replaces the view's layout params with new ones carrying 30 px margins
                // above and below.
                LinearLayout.LayoutParams textParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                textParams.setMargins(10, 30,10, 30);
                textView.setLayoutParams(textParams);
            }

            //subHeader///////////////////////////////
            else if(keyName.equals("subHeader")){

                // Given "A,B,C", three lines go straight into contentLayout: A centred at 18 sp,
                // and the rest centred horizontally at 16 sp.
                String[] list=taValue.split(",");
                for(int k=0;k< list.length;k++){
                    TextView getText=new TextView(getActivity());
                    getText.setTextSize(16);
                    getText.setGravity(Gravity.CENTER_HORIZONTAL);
                    getText.setTextColor(Color.parseColor("#ffffff"));
                    if(k==0){
                        getText.setGravity(Gravity.CENTER);
                        getText.setTextSize(18);
                    }
                    getText.setText(list[k]);
                    contentLayout.addView(getText);
                }
            }

            //ssc////////////////////////////
            else if (keyName.equals("sscHeader")){
                textView.setText(taValue);
                textView.setTextSize(16);
                textView.setTextColor(Color.parseColor("#ffffff"));

            }

            //Example///////////////////////////////

            else if(keyName.equals("Example")){
                // Only this RelativeLayout is added to contentLayout; it and the inner getChild
                // row are passed to the helpers, which receive full-width row params here.
                RelativeLayout exmParent =new RelativeLayout(getActivity());
                LinearLayout.LayoutParams exmParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                exmParent.setLayoutParams(exmParams);
                exmParent.setGravity(Gravity.CENTER);
                LinearLayout getChild=new LinearLayout(getActivity());

                LinearLayout.LayoutParams length=TamilTextHelper.prepareRow(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                        getChild,1,this);

                String[] valuesAdded= TamilTextHelper.splitIntoRow(length,getChild,exmParent,getChild,taValue,",");

            // Stays null until the first pass of the body, which always precedes the first
            // nextPartIndex call; an empty valuesAdded skips both.
            TextView ValueTxt = null;

            // The body only creates and styles a view with 10 px padding and no text. The update
            // hands the view, the part valuesAdded[p] and getChild to nextPartIndex, whose return
            // is the next p, so the loop ends only when that value reaches valuesAdded.length.
            for(int p=0;p< valuesAdded.length;p=TamilTextHelper.nextPartIndex(ValueTxt,valuesAdded[p],getChild,ValueTxt,p,1))
            {
                ValueTxt=new TextView(getActivity());
                ValueTxt.setTextColor(Color.parseColor("#ffffff"));
                ValueTxt.setPadding(10,10,10,10);
                ValueTxt.setTextSize(18);
                if(p==0){
                    ValueTxt.setGravity(Gravity.CENTER);
                    ValueTxt.setTextSize(20);
                }
            }

            contentLayout.addView(exmParent);
        }
        //Example End//////////////////////////

        else {
            // Unknown types land here; unlike sscHeader, they get 10 px padding on every side.
            textView.setText(taValue);
            textView.setTextSize(16);
            textView.setPadding(10,10,10,10);
            textView.setTextColor(Color.parseColor("#ffffff"));
        }

            // Reached after every branch, so subHeader and Example entries also append the shared
            // textView after their own views.
            contentLayout.addView(textView);

        }
        return rootView;

}
}

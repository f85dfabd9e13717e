/*
 * Fills selvam_lay from descendingUnits at view creation, one entry at a time in list order.
 * TamilTextHelper splits each entry into a type and a text. The type chooses between a large
 * centred header, comma-split lines, a plain 16 sp line, an Example row assembled through the
 * helper, or padded fallback text. Views are rebuilt from the list on every onCreateView.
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
 * Same type-driven builder as the other Selvam pages, reading descendingUnits instead.
 */
public class DescendingUnitsFragment extends Fragment {

    public View rootView;
    public LinearLayout contentLayout;
    /**
     * descendingUnits is read both via the class name and via this instance; the class-name access
     * shows it is static, so both reads see one list.
     */
    public ReferenceTables lessonData=new ReferenceTables();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_selvam_frag, container, false);

        contentLayout = (LinearLayout)rootView.findViewById(R.id.selvam_lay);

        // Each entry is "<type>_<text>"; the type decides how the text is shown
        for (int i = 0; i< ReferenceTables.descendingUnits.size(); i++){
            String tamilKey=lessonData.descendingUnits.get(i);
            TextView textView=new TextView(getActivity());
            // Index 0 of the result selects the branch and index 1 is the displayed text.
            String[] displayType= TamilTextHelper.splitAndStyle(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,
                    textView,tamilKey,"_");

            String keyName=displayType[0];
            String taValue=displayType[1];


            if (keyName.equals("Header")) {
                textView.setTextSize(20);
                textView.setText(taValue);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#ffffff"));
                LinearLayout.LayoutParams textParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                textParams.setMargins(10, 30,10, 30);
                textView.setLayoutParams(textParams);
            }


            //subHeader///////////////////////////////
             else if(keyName.equals("subHeader")){

                // For "A,B" two lines go directly into contentLayout: A centred at 18 sp, and B
                // centred horizontally at 16 sp.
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

            //ssc
           else if (keyName.equals("sscHeader")){
                textView.setText(taValue);
                textView.setTextSize(16);
                textView.setTextColor(Color.parseColor("#ffffff"));

            }

            //Example///////////////////////////////

           else if(keyName.equals("Example")){
                // This RelativeLayout is full-width and centres its content. It is the only view
                // this branch adds to contentLayout; the inner getChild and the MATCH_PARENT row
                // params are handed to the helpers.
                RelativeLayout exmParent =new RelativeLayout(getActivity());
                LinearLayout.LayoutParams exmParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                exmParent.setLayoutParams(exmParams);
                exmParent.setGravity(Gravity.CENTER);
                LinearLayout getChild=new LinearLayout(getActivity());

                LinearLayout.LayoutParams length=TamilTextHelper.prepareRow(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                        getChild,1,this);

                String[] valuesAdded= TamilTextHelper.splitIntoRow(length,getChild,exmParent,getChild,taValue,",");

                // Remains null only until the body first runs, which always happens before the
                // first update call; with no parts neither runs.
                TextView ValueTxt = null;

                // Each pass creates and styles a view but sets no text and attaches nothing. The
                // update hands the view, valuesAdded[p] and getChild to nextPartIndex and takes
                // its return as the next p, so the loop stops only when that value reaches
                // valuesAdded.length.
                for(int p=0;p< valuesAdded.length;p=TamilTextHelper.nextPartIndex(ValueTxt,valuesAdded[p],getChild,ValueTxt,p,1))
                {
                    ValueTxt=new TextView(getActivity());
                    ValueTxt.setTextColor(Color.parseColor("#ffffff"));
                    // This page indents parts by 30 px on the left; the first part is then centred
                    // at 20 sp.
                    ValueTxt.setPadding(30,10,10,10);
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
                textView.setText(taValue);
                textView.setTextSize(16);
                textView.setPadding(10,10,10,10);
                textView.setTextColor(Color.parseColor("#ffffff"));
            }

            // Executes after every branch, so subHeader and Example entries are also followed by
            // the shared textView.
            contentLayout.addView(textView);

        }
        return rootView;

    }
}

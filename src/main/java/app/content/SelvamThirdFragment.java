/*
 * Builds the englishMonths page at view creation: TamilTextHelper splits each entry into a type
 * and a text, which become views appended to selvam_lay. Header, subHeader and sscHeader become
 * single or comma-split lines. Example builds a row container through the helper's prepareRow,
 * splitIntoRow and nextPartIndex calls, and other types become padded 16 sp text.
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
 * Same type-driven builder as the other Selvam pages, reading englishMonths instead.
 */
public class SelvamThirdFragment extends Fragment {

    public View rootView;
    public LinearLayout contentLayout;

    public ReferenceTables lessonData=new ReferenceTables();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_selvam_frag, container, false);

        contentLayout = (LinearLayout)rootView.findViewById(R.id.selvam_lay);

        // Each entry is "<type>_<text>"; the type decides how the text is shown
        for (int i = 0; i< ReferenceTables.englishMonths.size(); i++){
            String tamilKey=lessonData.englishMonths.get(i);
            TextView textView=new TextView(getActivity());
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

                // For "A,B" two lines are added straight to contentLayout, the first centred at 18
                // sp and the rest centred horizontally at 16 sp.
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
                // Keeps default alignment and no padding, unlike the fallback branch below.
                textView.setText(taValue);
                textView.setTextSize(16);
                textView.setTextColor(Color.parseColor("#ffffff"));

            }

            //Example///////////////////////////////

               else if(keyName.equals("Example")){
                // A full-width RelativeLayout centres its content; it and getChild are handed to
                // the helpers, and only exmParent is added to contentLayout here.
                RelativeLayout exmParent =new RelativeLayout(getActivity());
                LinearLayout.LayoutParams exmParams=new LinearLayout.LayoutParams(-1,-2);//MATCH_PARENT//WRAP_CONTENT
                exmParent.setLayoutParams(exmParams);
                exmParent.setGravity(Gravity.CENTER);
                LinearLayout getChild=new LinearLayout(getActivity());

                // This page asks for a WRAP_CONTENT width, where the other content pages pass
                // MATCH_PARENT.
                LinearLayout.LayoutParams length=TamilTextHelper.prepareRow(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                        getChild,1,this);

                String[] valuesAdded= TamilTextHelper.splitIntoRow(length,getChild,exmParent,getChild,taValue,",");

                // Starts null, but the body always runs before the first update call, so
                // nextPartIndex never receives null; with an empty valuesAdded neither runs.
                TextView ValueTxt = null;

                // The body only creates and styles a view, never setting its text or attaching it.
                // The view is passed with valuesAdded[p] and getChild to nextPartIndex, whose
                // return value becomes the next p, so the loop ends only once that value reaches
                // valuesAdded.length.
                for(int p=0;p< valuesAdded.length;p=TamilTextHelper.nextPartIndex(ValueTxt,valuesAdded[p],getChild,ValueTxt,p,1))
                {
                    ValueTxt=new TextView(getActivity());
                    ValueTxt.setTextColor(Color.parseColor("#ffffff"));
                    ValueTxt.setPadding(20,10,10,10);
                    ValueTxt.setTextSize(18);
                    // The first part is 20 sp and centred; later parts are 18 sp, all with 20 px
                    // left padding.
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

            // Runs after every branch, so for subHeader and Example the shared textView is
            // appended after the views those branches added.
            contentLayout.addView(textView);

        }
        return rootView;

    }
}

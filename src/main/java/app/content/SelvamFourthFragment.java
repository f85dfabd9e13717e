/*
 * Builds one page at view creation by walking goodActs in order and appending views to the
 * selvam_lay container. TamilTextHelper.splitAndStyle breaks each entry into a type and a text,
 * and the type picks the styling. All text is white. Nothing is cached, so the page is rebuilt
 * from the list on every onCreateView.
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

public class SelvamFourthFragment extends Fragment {

    public View rootView;
    public LinearLayout contentLayout;

    public ReferenceTables lessonData=new ReferenceTables();




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_selvam_frag, container, false);

        contentLayout = (LinearLayout)rootView.findViewById(R.id.selvam_lay);

        // Each entry is "<type>_<text>"; the type decides how the text is shown
        for (int i = 0; i< ReferenceTables.goodActs.size(); i++){
            String tamilKey=lessonData.goodActs.get(i);
            TextView textView=new TextView(getActivity());
            // Index 0 of the result is taken as the type and index 1 as the text, so the helper
            // must return at least two elements per entry.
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

                // Text "A,B,C" yields three lines added straight to contentLayout: A centred at 18
                // sp, and B and C centred horizontally at 16 sp.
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


            else {

                // Every type other than Header or subHeader ends here: sscHeader keeps default
                // alignment at 16 sp, and any other type is centred at 18 sp with 10 px padding.
                if (keyName.equals("sscHeader")){
                    textView.setText(taValue);
                    textView.setTextSize(16);
                }
                else {
                    textView.setText(taValue);
                    textView.setTextSize(18);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(10,10,10,10);
                }
                textView.setTextColor(Color.parseColor("#ffffff"));
            }
            // Runs after every branch, so for subHeader the shared textView is appended after its
            // lines.
            contentLayout.addView(textView);

        }
        return rootView;

    }
}

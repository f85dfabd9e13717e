/*
 * Turns each string in contentData.weekDays into views appended to the LinearLayout from
 * fragment_selvam_frag. Every entry is split on "_" into a tag and a text, and the tag selects a
 * centred header, lines split on "-", a plain line, a row of parts split on ",", or a padded
 * paragraph. Views are appended in list order, so the order of weekDays is the order on screen.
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

public class SelvamPaddedFragment extends Fragment {

    /**
     * Holds the weekDays entries; each fragment makes its own instance.
     */
    public ReferenceTables contentData = new ReferenceTables();
    public View rootView;
    public LinearLayout selvamLayout;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public SelvamPaddedFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_selvam_frag, container, false);

        selvamLayout = (LinearLayout)rootView.findViewById(R.id.selvam_lay);
        for (int i=0;i<contentData.weekDays.size();i++){
            String content = contentData.weekDays.get(i);
            TextView contentView = new TextView(getActivity());
            // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT; index 0 is the tag and
            // index 1 the text, so each entry must split into at least two parts.
            String[] splitHeader = TamilTextHelper.splitAndStyle(-1, -2, contentView,content,"_");

            String headerOther = splitHeader[0];
            String valueOthers = splitHeader[1];

            // Header: centred 20sp title with 30px margins above and below.
            if(headerOther.equals("Header")){
                contentView.setTextSize(20);
                contentView.setText(valueOthers);
                contentView.setGravity(Gravity.CENTER);
                contentView.setTextColor(Color.parseColor("#ffffff"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(10,30,10,30);
                contentView.setLayoutParams(params);
            }else if(headerOther.equals("subHeader")){
                // subHeader: e.g. "A-B" becomes two lines added straight to selvamLayout, the
                // first centred at 18sp, the other at 16sp.
                String[] dataSplit = valueOthers.split("-");
                for(int j=0;j<dataSplit.length;j++){
                    TextView textView = new TextView(getActivity());
                    textView.setTextSize(16);
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    if(j==0){
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView.setTextSize(18);
                    }
                    textView.setText(dataSplit[j]);
                    selvamLayout.addView(textView);
                }
            }
            else if(headerOther.equals("sscHeader")){
                // sscHeader: 16sp text without the padding the default branch adds.
                contentView.setText(valueOthers);
                contentView.setTextSize(16);
                contentView.setTextColor(Color.parseColor("#ffffff"));
            }
            else if(headerOther.equals("Example")){
                // Example: a centred wrapper holds one row built by the helpers from the text
                // split on ","; the loop's update step hands each new TextView and its part to
                // nextPartIndex.
                RelativeLayout exampleLay = new RelativeLayout(getActivity());
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                exampleLay.setLayoutParams(layoutParams1);
                exampleLay.setGravity(Gravity.CENTER);

                LinearLayout exampleLayout = new LinearLayout(getActivity());
                layoutParams1 = TamilTextHelper.prepareRow(-2, -2,exampleLayout,1,this);

                String[] dataSplit = TamilTextHelper.splitIntoRow(layoutParams1,exampleLayout,exampleLay,exampleLayout,valueOthers,",");

                TextView textView;
                // The helper returns the index of the next entry
                for(int j=0;j<dataSplit.length;j = TamilTextHelper.nextPartIndex(textView,dataSplit[j],exampleLayout,textView,j,1)){
                    textView = new TextView(getActivity());
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    textView.setPadding(20,10,10,10);
                    textView.setTextSize(18);

                    // The first part becomes the row's heading.
                    if(j == 0){
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextSize(20);
                    }
                }

                // The wrapper goes in before contentView, so it sits above it.
                selvamLayout.addView(exampleLay);
            }
            else {
                // Any other tag: padded 16sp paragraph.
                contentView.setText(valueOthers);
                contentView.setTextSize(16);
                contentView.setPadding(10, 10, 10, 10);
                contentView.setTextColor(Color.parseColor("#ffffff"));
            }

            // Added for every entry, including subHeader and Example ones, whose branches set no
            // text on it.
            selvamLayout.addView(contentView);
        }
        return rootView;
    }
}

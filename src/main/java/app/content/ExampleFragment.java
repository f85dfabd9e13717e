/*
 * Builds a page of styled white TextViews from content.seasons in one pass of onCreateView. Each
 * entry goes through TamilTextHelper.splitAndStyle with "_". Element 0 of the result picks the
 * branch, and element 1 is the text shown. Header, sscHeader and plain entries only style the
 * entry's own txt. subHeader and Example entries first add extra views to the selvam_lay
 * container. The container field is set before the loop and every branch appends to it, so
 * children appear in the same order as seasons.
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

public class ExampleFragment extends Fragment{
    public View rootView;
    /**
     * Created in the constructor, so the tables exist before onCreateView reads seasons.
     */
    public ReferenceTables content;
    public LinearLayout container;

    public ExampleFragment() {
        content = new ReferenceTables();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_selvam_frag, container,
                false);
        this.container = (LinearLayout) rootView.findViewById(R.id.selvam_lay);
        for (int i = 0; i < content.seasons.size(); i++) {

            String str = content.seasons.get(i);
            TextView txt=new TextView(getActivity());

            // Both list[0] and list[1] are read next, so a result shorter than two elements throws
            // ArrayIndexOutOfBoundsException.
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
                // Margins are left, top, right, bottom in pixels; the 30 above and below spaces
                // each header away from its neighbours.
                lp.setMargins(10, 30, 10, 30);
                txt.setLayoutParams(lp);
            }
            else if(st.equals("subHeader")){
                // Each piece becomes its own TextView added straight to the container. For "A-B-C"
                // the page gets "A" centered at size 18, then "B" and "C" at size 16 with default
                // gravity.
                String[] sublist = parsedcontent.split("-");
                for(int j=0;j<sublist.length;j++){
                    TextView desTxt=new TextView(getActivity());
                    desTxt.setTextSize(16);
                    desTxt.setTextColor(Color.parseColor("#ffffff"));
                    if(j==0){
                        desTxt.setGravity(Gravity.CENTER_HORIZONTAL);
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
                // innerlay spans the container width with centered gravity, and it is the only
                // view this branch adds to the container itself.
                RelativeLayout innerlay=new RelativeLayout(getActivity());
                LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                innerlay.setLayoutParams(params);
                innerlay.setGravity(Gravity.CENTER);

                LinearLayout innerLay=new LinearLayout(getActivity());
                final String[] sublist = TamilTextHelper.splitIntoRow(TamilTextHelper.prepareRow(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,
                        innerLay,1,this),innerLay,innerlay,innerLay,parsedcontent,",");

                // j changes only through the value nextPartIndex returns, so that call must return
                // an index past j each time for the loop to reach sublist.length and stop.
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
            else{
                txt.setText(parsedcontent);
                txt.setTextSize(16);
                txt.setPadding(10, 10, 10, 10);
                txt.setTextColor(Color.parseColor("#ffffff"));
            }
            // Every branch reaches this line, so subHeader and Example entries also append txt
            // after the views they built.
            this.container.addView(txt);
        }
        return rootView;
    }
}

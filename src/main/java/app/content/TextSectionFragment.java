/*
 * Splits each entry on underscores into a style and a text, and the style picks the layout. Header
 * gives a centred 20sp title with margins. subHeader breaks the text on commas into several lines
 * with the first one larger, sscHeader gives plain 16sp text, and any other style gives centred,
 * padded 18sp text.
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

/**
 * Builds one list screen from ReferenceTables.lifeStages, adding one or more white TextViews
 * per entry into selvam_lay in list order.
 */
public class TextSectionFragment extends Fragment {

    public View rootView;
    public ReferenceTables content = new ReferenceTables();
    public LinearLayout listLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final String splitCharacter = "_";

        rootView = inflater.inflate(R.layout.fragment_selvam_frag, container, false);

        listLayout = rootView.findViewById(R.id.selvam_lay);

        // Each entry needs at least two underscore-separated parts; anything after a second
        // underscore is dropped.
        for (int i = 0; i < ReferenceTables.lifeStages.size(); i++) {

            // Each entry is "style_text"
            String data = ReferenceTables.lifeStages.get(i);

            TextView textView = new TextView(getActivity());
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            String[] TextDetails = data.split(splitCharacter);

            String textStyle = TextDetails[0];
            String text = TextDetails[1];

            if (textStyle.equals("Header")) {
                textView.setTextSize(20);
                textView.setText(text);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#ffffff"));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(10, 30, 10, 30);
                textView.setLayoutParams(lp);
            } else if (textStyle.equals("subHeader")) {
                String[] sp = text.split(",");
                for (int k = 0; k < sp.length; k++) {
                    TextView textViews = new TextView(getActivity());

                    textViews.setTextSize(16);
                    textViews.setGravity(Gravity.CENTER_HORIZONTAL);
                    textViews.setTextColor(Color.parseColor("#ffffff"));
                    // The first line's gravity changes from CENTER_HORIZONTAL to CENTER, and its
                    // size goes up to 18sp.
                    if (k == 0) {
                        textViews.setGravity(Gravity.CENTER);
                        textViews.setTextSize(18);
                    }
                    textViews.setText(sp[k]);
                    listLayout.addView(textViews);
                }
            } else {
                // sscHeader text keeps the TextView's default gravity and no padding, unlike the
                // centred, padded default style.
                if (textStyle.equals("sscHeader")) {
                    textView.setText(text);
                    textView.setTextSize(16);
                } else {
                    textView.setText(text);
                    textView.setTextSize(18);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(10, 10, 10, 10);
                }
                textView.setTextColor(Color.parseColor("#ffffff"));
            }

            // Runs for every style, after any subHeader lines, so the order in selvam_lay follows
            // the list.
            listLayout.addView(textView);
        }

        return rootView;
    }
}

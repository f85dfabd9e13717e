/*
 * Builds a list screen from ReferenceTables.shapes. Each entry is split on underscores into a
 * style, a caption and a drawable name. For each entry a TextView and then an ImageView are
 * appended to selvam_lay, in list order.
 */
package app.content;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class ImageSectionFragment extends Fragment {

    public View rootView;
    public ReferenceTables content = new ReferenceTables();
    public LinearLayout listLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final String splitCharacter = "_";

        rootView = inflater.inflate(R.layout.fragment_selvam_frag, container, false);

        listLayout = rootView.findViewById(R.id.selvam_lay);

        // Each entry needs at least three underscore-separated parts, or indexing TextDetails
        // throws ArrayIndexOutOfBoundsException; a caption containing an underscore is cut there.
        // For example, "Header_Hello_icon" gives style Header, text Hello and drawable icon.
        for (int i = 0; i < ReferenceTables.shapes.size(); i++) {

            // Each entry is "style_text_drawableName"
            String data = ReferenceTables.shapes.get(i);

            TextView textView = new TextView(getActivity());
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            String[] TextDetails = data.split(splitCharacter);

            String textStyle = TextDetails[0];
            String text = TextDetails[1];
            String image = TextDetails[2];

            // Only Header entries get their text set; for any other style the TextView is added
            // empty, so the caption does not appear.
            if (textStyle.equals("Header")) {
                textView.setTextSize(20);
                textView.setText(text);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(Color.parseColor("#ffffff"));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(10, 30, 10, 30);
                textView.setLayoutParams(lp);
            }

            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlp.addRule(RelativeLayout.CENTER_IN_PARENT);

            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(rlp);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Resolves the drawable by name at run time; getIdentifier returns 0 when no drawable
            // has that name.
            int resID = getActivity().getResources().getIdentifier(image, "drawable", getActivity().getPackageName());
            imageView.setImageResource(resID);

            listLayout.addView(textView);
            listLayout.addView(imageView);

        }

        return rootView;
    }
}

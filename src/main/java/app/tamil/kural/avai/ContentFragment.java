/*
 * Builds one page of the pager. It inflates the page layout, reads its page position from the
 * "msg" argument and themes the root and toolbar. It then fills the counter and the title from
 * AvaiTitleFragment's static fields and adds one centred white TextView holding the entry. The
 * page reads AvaiTitleFragment.titles, startPage, titleCount and selectedTitle directly, so the
 * title screen must set them before the pager creates any page. The share icon starts the dance
 * animation and passes its clicks to a ContentShareClickListener built with this fragment.
 */
package app.tamil.kural.avai;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ads.ThemeHelper;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

/**
 * One page of the Avai pager: shows the chosen work's entry for this page, a "i / N" counter and
 * a share button, under the tapped row's title. The entry is
 * AvaiTitleFragment.titles[startPage + page], name part only.
 */
public class ContentFragment extends Fragment {

    public View rootView;
    /**
     * Zero-based position of this page within the chosen range. The counter shows index + 1, and
     * the entry is read from titles at startPage + index.
     */
    public int index;
    public LinearLayout linesLayout;
    public RelativeLayout rootLayout, toolLayout;
    public TextView countText;
    public ImageView shareImage;
    public Animation danceAnimation = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_tamil__eluthukkal, container, false);
        // Bundle.getInt returns 0 when the "msg" key is absent, so a page created without that key
        // shows the first entry of the range.
        index = getArguments().getInt("msg");

        linesLayout = rootView.findViewById(R.id.rl);
        rootLayout = rootView.findViewById(R.id.root_lay_tamil);
        toolLayout = rootView.findViewById(R.id.tool_lay_vaaipadu);
        countText = rootView.findViewById(R.id.count_txt);
        shareImage = rootView.findViewById(R.id.share_img);

        // The animation is loaded fresh for each page's view and starts as soon as the view is
        // built, before the page is visible.
        danceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dance_animation);
        shareImage.startAnimation(danceAnimation);
        shareImage.setOnClickListener(new ContentShareClickListener(this));

        ThemeHelper.applyLayoutColors(getActivity(), rootLayout, toolLayout);
        ThemeHelper.applyRectangleTheme(getActivity(), countText);
        // The counter is built from the page position and the title count. For example, index 0
        // with a titleCount of 12 reads "1 / 12", and the last page reads "12 / 12".
        countText.setText("" + (index + 1) + " / " + AvaiTitleFragment.titleCount);
        countText.setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.avai_title_name)).setText(AvaiTitleFragment.selectedTitle);

        // A ranged entry "name_start,end" points at entries start..end of the same list
        String entry = AvaiTitleFragment.titles[AvaiTitleFragment.startPage + index].split("_")[0];

        // Only the text before the first "_" of the stored entry is shown. For example, an entry
        // "name_3,5" shows "name".
        TextView entryText = new TextView(getActivity());
        entryText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        entryText.setText(entry);
        entryText.setTextSize(20);
        entryText.setGravity(Gravity.CENTER);
        // Padding is in pixels, not dp, so the gap above and below the entry changes with screen
        // density.
        entryText.setPadding(10, 30, 10, 30);
        entryText.setTextColor(Color.parseColor("#ffffff"));
        linesLayout.addView(entryText);

        return rootView;
    }
}

/*
 * Builds one page of lesson content from the shared lesson list in LessonListFragment, using the
 * page position passed in the "msg" argument as the index into that list. The content string of
 * that entry is split by TamilTextHelper.splitAndStyle into a type and a value, and the type picks
 * how the value becomes views inside linesLayout: a centered header, one line per comma-separated
 * part, an example block, or plain text. A counter shows the one-based position against the list
 * size, and an animated share icon hands off to ShareClickListener. LessonListFragment.lessons
 * must already be filled when this fragment is created, since the index is used against it
 * directly.
 */
package app.albevik.lessons;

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

import ads.ThemeHelper;
import androidx.fragment.app.Fragment;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import util.TamilTextHelper;

public class LessonDetailFragment extends Fragment {

    public ImageView shareImage;
    public View rootView;
    public RelativeLayout rootLayout, toolLayout;
    public LinearLayout linesLayout;
    public TextView countText, titleText;
    public int index = 0;
    public RelativeLayout exampleLayout;
    public Animation danceAnimation = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_tamil__eluthukkal, container, false);
        Bundle arg = getArguments();
        // The "msg" key is the one LessonPagerFragment's adapter sets to the page position, so
        // index runs from 0 to lessons.size() - 1.
        index = arg.getInt("msg");


        linesLayout = (LinearLayout) rootView.findViewById(R.id.rl);
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_lay_tamil);
        toolLayout = (RelativeLayout) rootView.findViewById(R.id.tool_lay_vaaipadu);
        countText = (TextView) rootView.findViewById(R.id.count_txt);
        titleText = (TextView) rootView.findViewById(R.id.avai_title_name);
        shareImage = (ImageView) rootView.findViewById(R.id.share_img);


        danceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dance_animation);
        shareImage.startAnimation(danceAnimation);
        shareImage.setOnClickListener(new ShareClickListener(this));

        ThemeHelper.applyLayoutColors(getActivity(), rootLayout, null);
        ThemeHelper.applyRectangleTheme(getActivity(), countText);
        ThemeHelper.applyLayoutColors(getActivity(), rootLayout, toolLayout);
        // The counter is one-based. For example, index 2 with 10 lessons shows "3 / 10".
        countText.setText(TamilTextHelper.newBuilder("")
                .append(index + 1)
                .append(" / ")
                .append(LessonListFragment.lessons.size()).toString());
        titleText.setText("\u00b0\u00f6\u2030\u00ac\u00ee \u00f0\u00a3\u00ec\u2122\u00e8\u0153");
        countText.setVisibility(View.VISIBLE);

        // The content is the whole raw string stored for this lesson, not just the part after its
        // title.
        String content = LessonListFragment.lessons.get(index).content;

        TextView tv_1 = new TextView(getActivity());


        // The helper also receives tv_1; element 0 of its result is taken as the type and element
        // 1 as the value rendered below.
        String[] datas = TamilTextHelper.splitAndStyle(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, tv_1, content, "_");

        String type = datas[0];
        String value = datas[1];


        // Headers are the only branch that gives tv_1 explicit layout params, full width with
        // 30-pixel top and bottom margins.
        if (type.equals("Header")) {

            tv_1.setTextSize(20);
            tv_1.setText(value);
            tv_1.setGravity(Gravity.CENTER);
            tv_1.setTextColor(Color.parseColor("#ffffff"));
            LinearLayout.LayoutParams parmsl = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            parmsl.setMargins(10, 30, 10, 30);
            tv_1.setLayoutParams(parmsl);


        } else if (type.equals("sHeaderub")) {

            // Each comma-separated part becomes its own line added straight to linesLayout, and
            // the first part is larger and fully centered. For example, "a,b,c" gives "a" at 18sp,
            // then "b" and "c" at 16sp. tv_1 gets no text here but is still appended after these
            // lines.
            String[] vals = value.split(",");
            for (int i = 0; i < vals.length; i++) {

                TextView tvk_1 = new TextView(getActivity());
                tvk_1.setTextSize(16);
                tvk_1.setGravity(Gravity.CENTER_HORIZONTAL);
                tvk_1.setTextColor(Color.parseColor("#ffffff"));

                if (i == 0) {

                    tvk_1.setGravity(Gravity.CENTER);
                    tvk_1.setTextSize(18);
                }

                tvk_1.setText(vals[i]);
                linesLayout.addView(tvk_1);


            }

        } else if (type.equals("sscHeader")) {

            tv_1.setText(value);
            tv_1.setTextSize(18);
            tv_1.setTextColor(Color.parseColor("#ffffff"));


        } else if (type.equals("Example")) {

            // An example is a RelativeLayout stacking a black image and a themed vertical
            // LinearLayout, and each part is placed into that inner layout by the helper.
            exampleLayout = new RelativeLayout(getActivity());
            exampleLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            exampleLayout.setGravity(Gravity.CENTER);


            ImageView imgm = new ImageView(getActivity());
            imgm.setMaxWidth(50);
            imgm.setMaxHeight(50);
            imgm.setBackgroundColor(Color.parseColor("#000000"));

            LinearLayout nLinLayout = new LinearLayout(getActivity());
            nLinLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            nLinLayout.setOrientation(LinearLayout.VERTICAL);
            nLinLayout.setGravity(Gravity.CENTER);
            ThemeHelper.applySettingRightBack(getActivity(), nLinLayout);


            exampleLayout.addView(imgm);
            exampleLayout.addView(nLinLayout);

            String[] vals = value.split(",");
            // the index advances only through the helper call below
            for (int i = 0; i < vals.length; ) {

                TextView tvk_1 = new TextView(getActivity());
                tvk_1.setTextSize(20);
                tvk_1.setPadding(20, 10, 10, 10);
                tvk_1.setTextColor(Color.parseColor("#ffffff"));
                tvk_1.setGravity(Gravity.CENTER);

                if (i == 0) {

                    tvk_1.setTextSize(25);
                }

                // The helper gets the styled view, the current part, the target layout, the
                // current index and a step of 1, and returns the next index. The loop ends only
                // when that returned value reaches vals.length.
                i = TamilTextHelper.nextPartIndex(tvk_1, vals[i], nLinLayout, tvk_1, i, 1);
            }


            // The example block is added before tv_1, so tv_1 ends up below it.
            linesLayout.addView(exampleLayout);


        } else {


            // Any type not matched above, including an unrecognized one, is shown as plain padded
            // 18sp text.
            tv_1.setText(value);
            tv_1.setTextSize(18);
            tv_1.setPadding(10, 10, 10, 10);
            tv_1.setTextColor(Color.parseColor("#ffffff"));
        }


        // tv_1 is appended last in every branch, after whatever the branch added itself.
        linesLayout.addView(tv_1);
        return rootView;
    }
}

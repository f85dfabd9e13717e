/*
 * Shows one kural page: a chapter header from ChapterListFragment.questions, the kural and its
 * meaning from the static KuralPagerFragment.items at index, a position counter and the favourite
 * state. onCreateView opens the database, binds views and listeners, reads the page index from the
 * "msg" argument and then calls refreshContent to fill the page. PreviousKuralClickListener
 * changes index and calls refreshContent again, while the next and list buttons change TK's static
 * state and hand control to the host through the callback. refreshContent also rebuilds shareText,
 * which ShareClickListener sends.
 */
package app.kural.ui;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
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
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

public class KuralFragment extends Fragment {

    public TextView subAthigaramText, kuralText, contentText, athigaramNameTitle, countText;
    public ImageView favoriteImage, shareImage, forwardImage, backwardImage, next_athigaram;
    public KuralFragmentCallback callback;
    public View view = null;
    /**
     * Zero-based position in KuralPagerFragment.items. It is set from the "msg" argument and
     * lowered by PreviousKuralClickListener.
     */
    public int index = 0;
    public String shareText = "";
    public Animation danceAnimation = null, blinkAnimation;
    public RelativeLayout appShareLayout, contentLayout, rootLayout;
    public LinearLayout share_bg_lay;
    /**
     * FavoriteToggleListener writes through this handle, so it is usable only between onCreateView
     * and onDestroyView.
     */
    public SQLiteDatabase database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_thirukural_fragment, container, false);
        Activity activity = getActivity();
        database = activity.openOrCreateDatabase("Tamil_perumai_copy.db", Context.MODE_PRIVATE, null);

        athigaramNameTitle = (TextView) view.findViewById(R.id.athigaram_title);
        kuralText = (TextView) view.findViewById(R.id.athigaram_kural);
        contentText = (TextView) view.findViewById(R.id.athigaram_content);
        subAthigaramText = (TextView) view.findViewById(R.id.sub_athigaram);
        countText = (TextView) view.findViewById(R.id.count_txt);
        forwardImage = (ImageView) view.findViewById(R.id.forward_img);
        backwardImage = (ImageView) view.findViewById(R.id.backward_img);
        next_athigaram = (ImageView) view.findViewById(R.id.next_athigaram);
        favoriteImage = (ImageView) view.findViewById(R.id.favorite_add_img);
        shareImage = (ImageView) view.findViewById(R.id.share_img);
        appShareLayout = (RelativeLayout) view.findViewById(R.id.appshare_lay);
        contentLayout = (RelativeLayout) view.findViewById(R.id.content_lay_tk_view);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root_lay_tk_view);
        share_bg_lay = (LinearLayout) view.findViewById(R.id.content_bg_lay);

        danceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dance_animation);
        shareImage.startAnimation(danceAnimation);

        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, rootLayout);
        ThemeHelper.applyBackSquareView(getActivity(), share_bg_lay);
        ThemeHelper.applyRectangleTheme(getActivity(), countText);
        ThemeHelper.applyRoundSquareView(this.getActivity(), this.appShareLayout);

        //add favourite
        favoriteImage.setOnClickListener(new FavoriteToggleListener(KuralFragment.this));

        // Share Click
        shareImage.setOnClickListener(new ShareClickListener(KuralFragment.this));

        // Loaded here but started only by refreshContent, on the tenth page.
        blinkAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.blink);

        next_athigaram.setOnClickListener(new ListPageClickListener(KuralFragment.this));

        forwardImage.setOnClickListener(new NextKuralClickListener(KuralFragment.this));

        backwardImage.setOnClickListener(new PreviousKuralClickListener(KuralFragment.this));

        // The fragment must be created with an int argument under "msg". Without any arguments
        // getArguments() returns null and this line throws. It runs after the views are bound and
        // before refreshContent, which needs both.
        index = getArguments().getInt("msg");

        refreshContent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The handle opened in onCreateView goes with the view.
        database.close();
    }

    public void refreshContent() {
        String[] content;
        // In the favorites pager the chapter row follows the page index; elsewhere it follows
        // TK.chapterIndex, the chapter picked in the list.
        if (TK.currentPage.equals("View_pager_fav")) {
            // Each questions entry is a comma-separated row that must split into at least three
            // fields. content[0] and content[1] form the two-line header and content[2] the
            // subheading. For "A,B,C" the header is A in black, a line break, then B.
            content = ChapterListFragment.questions.get(index).split(",");
        } else {
            content = ChapterListFragment.questions.get(TK.chapterIndex).split(",");
        }
        String athigamDetails = content[0] + "<br>" + content[1];
        // replace takes content[0] as plain text, whatever symbols the name holds.
        athigamDetails = athigamDetails.replace(content[0], new StringBuilder("<font color='#000000'>").append(content[0]).append("</font>").toString());
        athigaramNameTitle.setText(Html.fromHtml(athigamDetails));
        subAthigaramText.setText(content[2]);
        kuralText.setText(KuralPagerFragment.items.get(index).words);
        contentText.setText(KuralPagerFragment.items.get(index).meaning);

        // Shows a one-based position over the list size: index 0 of 10 items gives "1 / 10".
        countText.setText(new StringBuilder("").append(index + 1).append(" / ").append(KuralPagerFragment.items.size()).toString());

        // Blinks the next-chapter button at index 9 and clears any running animation on other
        // pages, so stepping back from the tenth page stops the blink.
        if(index + 1 == 10) {
            next_athigaram.startAnimation(blinkAnimation);
        }else {
            if(next_athigaram.getAnimation() != null){
                next_athigaram.clearAnimation();
            }
        }

        // As in FavoriteToggleListener, only the exact string "1" shows the favourite icon.
        if (KuralPagerFragment.items.get(index).isFav.equals("1")) {

            favoriteImage.setBackgroundResource(R.drawable.fav_white_icon);

        } else {

            favoriteImage.setBackgroundResource(R.drawable.unfavorite_icon);
        }
        // Reads the text views just filled, so it must come after them. The result is content[0] -
        // content[1], then content[2] in brackets, the kural, its meaning and
        // MainActivity.shareLink.
        shareText = content[0] + " - " + content[1] + "\n ( " + content[2] + " ) \n\n" + kuralText.getText().toString() + "\n\nவிளக்கம்:\n\n" + contentText.getText().toString();
        shareText = shareText + "\n\nமேலும் பல திருக்குறள் கற்றுக்கொள்ள\n\n"+MainActivity.shareLink;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement KuralFragmentCallback, or this cast throws
        // ClassCastException on attach.
        callback = (KuralFragmentCallback) context;
    }

    public interface KuralFragmentCallback {
        public void call();
    }
}

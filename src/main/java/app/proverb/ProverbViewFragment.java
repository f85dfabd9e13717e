/*
 * Shows one proverb from the static list, picked by the index passed in its arguments under "msg".
 * It displays the proverb text, its position as "n / total", a favourite icon and a share button.
 * The favourite and share listeners it creates read its index and its database handle, which is
 * opened in onCreateView and closed in onDestroyView.
 */
package app.proverb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.ThemeHelper;
import androidx.fragment.app.Fragment;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class ProverbViewFragment extends Fragment {
    public SQLiteDatabase database;

    public View rootView = null;

    public TextView tamilText, englishText, countText;
    /**
     * Index into ProverbMainFragment.proverbs; it stays 0 until onCreateView reads the argument.
     */
    public int position = 0;
    public ImageView favoriteImage,shareImage;
    public RelativeLayout toolLayout, contentLayout,listLayout,shareLayout;
    public Animation danceAnimation = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_proverb_view_fragment, container, false);
        Bundle b = this.getArguments();
        // getArguments returns null for a fragment created without a bundle, so this fragment must
        // be created as the pager adapter does, with "msg" set.
        position = b.getInt("msg");

        // Each page opens its own handle to the same database file and closes it in onDestroyView.
        database = getActivity().openOrCreateDatabase("Tamil_perumai_copy.db", Context.MODE_PRIVATE, null);
        toolLayout = (RelativeLayout) rootView.findViewById(R.id.tool_proverb_lay1);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_proverb_lay1);
        listLayout=(RelativeLayout)rootView.findViewById(R.id.list_design_lay);
        tamilText = (TextView) rootView.findViewById(R.id.proverb_tamil_txt);
        englishText = (TextView) rootView.findViewById(R.id.proverb_english_txt);
        countText = (TextView) rootView.findViewById(R.id.count_txt1);
        favoriteImage = (ImageView) rootView.findViewById(R.id.favorite_add_img);
        shareLayout=(RelativeLayout)rootView.findViewById(R.id.appshare_lay);
        shareImage=(ImageView)rootView.findViewById(R.id.share_img);
        ThemeHelper.applyRoundSquareView(getActivity(),shareLayout);
        danceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dance_animation);
        shareImage.startAnimation(danceAnimation);
        favoriteImage.setOnClickListener(new FavoriteToggleListener(this));
        shareLayout.setOnClickListener(new ShareProverbListener(this));


        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, toolLayout);
        ThemeHelper.applyRectangleTheme(getActivity(), countText);
        ThemeHelper.applyBackSquareTranslucentLayout(getActivity(), listLayout);
        // The index must lie within the list, since get throws for an out-of-range index.
        tamilText.setText(ProverbMainFragment.proverbs.get(position).getTamilProverb());
        englishText.setText(ProverbMainFragment.proverbs.get(position).getWords());
        // With three proverbs loaded, page index 1 shows "2 / 3".
        countText.setText("" + (position + 1) + " / " + ProverbMainFragment.proverbs.size());

        // The icon is chosen from the stored flag, so a page rebuilt later matches any change made
        // by the toggle listener.
        if (ProverbMainFragment.proverbs.get(position).getFavorite().equals("1")) {
            favoriteImage.setBackgroundResource(R.drawable.fav_white_icon);

        } else {
            favoriteImage.setBackgroundResource(R.drawable.unfavorite_icon);
        }
        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The handle opened in onCreateView goes with the view.
        database.close();
    }




}

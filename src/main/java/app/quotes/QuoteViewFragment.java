/*
 * Shows one quote as a pager page, with its index taken from the "msg" argument the pager adapter
 * sets. onCreateView opens the database, finds the widgets and applies the theme helpers. It then
 * attaches the share and favorite listeners and fills the views from the entry at that index in
 * FavoriteFragment.quotes. The listeners read this fragment's public fields (position,
 * favoriteImage, database), which are all set here. onDestroyView closes the database handle, so
 * one handle is open for each live page view.
 */
package app.quotes;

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
import util.TamilTextHelper;

public class QuoteViewFragment extends Fragment {
    public View rootView = null;
    public ImageView personImage, favoriteImage, shareImage;
    /**
     * Zero-based index into FavoriteFragment.quotes, replaced from the arguments in onCreateView.
     */
    public int position = 0;
    public TextView titleText, subtitleText, contentText, authorText, countText;
    public Animation danceAnimation = null;
    public RelativeLayout toolLayout, contentLayout, myContentLayout, titleViewLayout, appShareLayout;
    /**
     * Opened in onCreateView and closed in onDestroyView; FavoriteToggleListener writes favorite
     * changes through it.
     */
    public SQLiteDatabase database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_quote_view_fragment, container,
                false);

        // getArguments() returns the Bundle set in QuotesPagerAdapter.getItem, and "msg" must
        // match the key used there.
        position = getArguments().getInt("msg");
        // MODE_PRIVATE keeps the database file private to the app, and each page view opens its
        // own handle to it.
        database = getActivity().openOrCreateDatabase("Tamil_perumai_copy.db", Context.MODE_PRIVATE, null);
        toolLayout = (RelativeLayout) rootView.findViewById(R.id.tool_lay);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_lay);
        myContentLayout = (RelativeLayout) rootView.findViewById(R.id.my_content_view);
        titleViewLayout = (RelativeLayout) rootView.findViewById(R.id.title_view_lay);

        personImage = (ImageView) rootView.findViewById(R.id.person_img);
        titleText = (TextView) rootView.findViewById(R.id.title_txt);
        subtitleText = (TextView) rootView.findViewById(R.id.ponmozhi_sub_title);
        contentText = (TextView) rootView.findViewById(R.id.ponmozhi_content_txy);
        authorText = (TextView) rootView.findViewById(R.id.author_name_txt);
        countText = (TextView) rootView.findViewById(R.id.count_txt);
        favoriteImage = (ImageView) rootView.findViewById(R.id.favorite_add_img);

        appShareLayout = (RelativeLayout) rootView.findViewById(R.id.appshare_lay);
        shareImage = (ImageView) rootView.findViewById(R.id.share_img);
        danceAnimation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.dance_animation);
        // The share icon starts its animation each time the view is created.
        shareImage.startAnimation(danceAnimation);
        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, toolLayout);
        ThemeHelper.applyRoundSquareView(getActivity(), appShareLayout);
        ThemeHelper.applyBackSquareTranslucentLayout(getActivity(), myContentLayout);
        ThemeHelper.applyRectangleTheme(getActivity(), countText);
        ThemeHelper.applyRoundSquareTheme(getActivity(), titleViewLayout);
        appShareLayout.setOnClickListener(new ShareClickListener(this));
        favoriteImage.setOnClickListener(new FavoriteToggleListener(this));

        System.out.println(TamilTextHelper.newBuilder("=======getIs_favorite : ").append(FavoriteFragment.quotes.get(position).isFavorite).toString());

        System.out.println(TamilTextHelper.newBuilder("=====--getPerson_img : ").append(FavoriteFragment.quotes.get(position).personImg).toString());

        // getIdentifier looks up a drawable by the entry's personImg name and returns 0 when none
        // exists. In that case the image keeps whatever the layout gives it.
        int res = getActivity().getResources().getIdentifier(FavoriteFragment.quotes.get(position).personImg, "drawable", getActivity().getPackageName());
        if (res != 0) {
            personImage.setImageResource(res);
        }
        titleText.setText(FavoriteFragment.quotes.get(position).fieldPosition);
        subtitleText.setText(FavoriteFragment.quotes.get(position).subCategory);
        contentText.setText(FavoriteFragment.quotes.get(position).getQuotes());
        authorText.setText(FavoriteFragment.quotes.get(position).personName);
        // Uses the same "1" test as FavoriteToggleListener, so the first icon agrees with what a
        // click will toggle.
        if (FavoriteFragment.quotes.get(position).isFavorite.equals("1")) {
            favoriteImage.setBackgroundResource(R.drawable.fav_white_icon);
        } else {
            favoriteImage.setBackgroundResource(R.drawable.unfavorite_icon);
        }
        // Shows the one-based page number over the list size, e.g. position 0 in a list of 10
        // gives "1 / 10".
        countText.setText(TamilTextHelper.newBuilder("").append(position + 1).append(" / ").append(FavoriteFragment.quotes.size()).toString());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The handle opened in onCreateView goes with the view.
        database.close();
    }
}

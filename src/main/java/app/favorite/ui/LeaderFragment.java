/*
 * Shows one leader's details as a pager page, read from the FavoritesFragment.items entry at the
 * index passed under "msg". onCreateView opens the shared database and themes the inflated views.
 * It then sets the portrait and the favorite icon, adds a text row for each filled field while
 * building the share text, and attaches the share and favorite listeners. FavoriteToggleListener
 * reads position, favoriteState, favoriteButton and db back from this fragment, so they must be
 * set here before any tap.
 */
package app.favorite.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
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

import ads.ThemeHelper;

import androidx.fragment.app.Fragment;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class LeaderFragment extends Fragment {

    /**
     * Static, so every page reopens and replaces the same shared handle, closing the one before;
     * the listener writes through whichever page opened it last.
     */
    public static SQLiteDatabase db;
    public View rootView = null;
    public RelativeLayout contentLayout, toolbarLayout, shareLayout, myContentLayout, titleLayout;

    public ImageView shareButton, personImage;
    public TextView titleText, contentText, countText;
    public LinearLayout textContainer;
    public ImageView favoriteButton;
    public Animation danceAnimation = null;

    /**
     * Index into FavoritesFragment.items; this page and its listeners both reach the item through
     * it.
     */
    public int position = 0;
    /**
     * Copy of the item's favorite value, where 1 means favorite and anything else does not;
     * FavoriteToggleListener flips and saves it.
     */
    public int favoriteState = 0;
    /**
     * Collects the filled info rows, with a closing link, for sharing.
     */
    public String shareText = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_leader_view_fragment, container, false);

        // Closing first leaves only one handle open when a new page is created.
        if (db != null) db.close();
        db = getActivity().openOrCreateDatabase("Tamil_perumai_copy.db", Context.MODE_PRIVATE, null);

        // Needs the "msg" int that PageAdapter.getItem puts in the arguments.
        position = getArguments().getInt("msg");

        toolbarLayout = (RelativeLayout) rootView.findViewById(R.id.tool_lay);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_lay);
        myContentLayout = (RelativeLayout) rootView.findViewById(R.id.my_content_view);
        titleLayout = (RelativeLayout) rootView.findViewById(R.id.title_view_lay);
        shareLayout = (RelativeLayout) rootView.findViewById(R.id.appshare_lay);
        textContainer = (LinearLayout) rootView.findViewById(R.id.lin_lay);

        favoriteButton = (ImageView) rootView.findViewById(R.id.favorite_add_img);
        shareButton = (ImageView) rootView.findViewById(R.id.share_img);
        personImage = (ImageView) rootView.findViewById(R.id.person_img);

        titleText = (TextView) rootView.findViewById(R.id.title_txt);
        contentText = (TextView) rootView.findViewById(R.id.ponmozhi_content_txy);
        countText = (TextView) rootView.findViewById(R.id.count_txt);

        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, toolbarLayout);
        ThemeHelper.applyRoundSquareView(getActivity(), shareLayout);
        ThemeHelper.applyBackSquareTranslucentLayout(getActivity(), myContentLayout);
        ThemeHelper.applyRectangleTheme(getActivity(), textContainer);
        ThemeHelper.applyRectangleTheme(getActivity(), countText);
        ThemeHelper.applyRoundSquareTheme(getActivity(), titleLayout);

        // Reset so the text holds only this view's rows, even when the view is recreated on the
        // same fragment.
        shareText = "";

        System.out.println("=====--getPerson_img : " + FavoritesFragment.items.get(position).person_img);

        // Looks up a drawable by the item's image name. getIdentifier returns 0 when none matches,
        // and then the layout's own background stays.
        int resourceId = getActivity().getResources().getIdentifier(FavoritesFragment.items.get(position).person_img, "drawable", getActivity().getPackageName());

        if (resourceId != 0) {
            personImage.setBackgroundResource(resourceId);
        }
        // 1 shows the filled icon and any other value shows the empty one, matching the toggle's
        // rule.
        favoriteState = FavoritesFragment.items.get(position).favorite;
        if (favoriteState == 1) {
            favoriteButton.setBackgroundResource(R.drawable.fav_white_icon);
        } else {
            favoriteButton.setBackgroundResource(R.drawable.unfavorite_icon);
        }

        // The order of these calls sets both the order on screen and the order of lines in
        // shareText.
        addInfoRow("இயற்பெயர் : ", FavoritesFragment.items.get(position).o_name);
        addInfoRow("பெயர் : ", FavoritesFragment.items.get(position).person_name);
        addInfoRow("பிறப்பு : ", FavoritesFragment.items.get(position).date_birth);
        addInfoRow("தாயார் : ", FavoritesFragment.items.get(position).parents);
        addInfoRow("ஊர் : ", FavoritesFragment.items.get(position).place);
        addInfoRow("பதவி : ", FavoritesFragment.items.get(position).field_position);
        addInfoRow("நூல்கள் : ", FavoritesFragment.items.get(position).books);
        addInfoRow("விருதுகள் :‌ ", FavoritesFragment.items.get(position).awards);
        addInfoRow("இறப்பு : ", FavoritesFragment.items.get(position).date_death);

        // Appended after all rows, so the link always ends the shared text.
        shareText = shareText + "\n\nஇவரை பற்றி மேலும் அறிந்துக்கொள்ள\n\n" + MainActivity.shareLink;

        danceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dance_animation);
        shareButton.startAnimation(danceAnimation);
        titleText.setText(FavoritesFragment.items.get(position).cat);

        // Content is parsed as HTML, so tags in it render as styling rather than showing as text.
        contentText.setText(Html.fromHtml(FavoritesFragment.items.get(position).content));

        // One-based counter: position 0 of 12 items shows "1 / 12".
        countText.setText("" + (position + 1) + " / " + FavoritesFragment.items.size());


        // Both listeners hold this fragment so they can reach its fields when tapped.
        shareButton.setOnClickListener(new ReloadClickListener(this));
        favoriteButton.setOnClickListener(new FavoriteToggleListener(this));
        return rootView;
    }

    // Adds a row only when the value has real content, and appends it to the share text.
    public void addInfoRow(String title, String content) {

        TextView contentView;
        RelativeLayout.LayoutParams contentLayoutParam;
        contentView = new TextView(getActivity());
        contentLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(contentLayoutParam);

        // Values of two characters or fewer count as empty, so "" or "-" adds no row and nothing
        // to shareText, while "abc" does; content must not be null, since its length is read.
        if (content.length() > 2) {
            contentView.setTextSize(20);
            contentView.setText(title + content);

            // Each kept row adds one new line to shareText, e.g. "\nT : abc" for the title "T : "
            // and the content "abc".
            shareText = shareText + "\n" + contentView.getText().toString();
            contentView.setTextColor(Color.parseColor("#ffffff"));
            // These LinearLayout params replace the RelativeLayout ones set above, since the row
            // goes into a LinearLayout; margins are in pixels.
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParam.setMargins(10, 3, 10, 3);
            contentView.setLayoutParams(layoutParam);

            textContainer.addView(contentView);
        }

    }
}

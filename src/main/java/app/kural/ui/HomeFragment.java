/*
 * Builds the home screen: three section buttons, a title that opens Tk_perumai and a favourites
 * panel, each wired to a listener that receives this fragment. The listeners work on its public
 * fields: the database handle, the cursor slot and the host callback. Most of them record a choice
 * in TK's static fields before calling callback.call() so the host activity can switch pages. The
 * database is opened when the view is built and closed when it is destroyed, so those listeners
 * can use it only while the view exists.
 */
package app.kural.ui;

import android.content.Context;
import android.database.Cursor;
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

import androidx.fragment.app.Fragment;

import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class HomeFragment extends Fragment {
    public TextView aramText, porulText, inbamText, athigaramNameTitle;
    public View view;
    public HomeFragmentCallback callback;
    public SQLiteDatabase database;
    public RelativeLayout contentLayout, favoriteSelectLayout;
    public ImageView favoriteIcon;
    /**
     * Filled and closed within a single click by FavoritesClickListener, which only needs the row
     * count.
     */
    public Cursor cursor = null;
    public Animation danceAnimation = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tk_home_frag, container, false);

        aramText = (TextView) view.findViewById(R.id.aram_athigaram);
        porulText = (TextView) view.findViewById(R.id.porul_athigaram);
        inbamText = (TextView) view.findViewById(R.id.inbam_athigaram);
        athigaramNameTitle = (TextView) view.findViewById(R.id.best_tirukkural);
        contentLayout = (RelativeLayout) view.findViewById(R.id.content_lay);
        favoriteSelectLayout = (RelativeLayout) view.findViewById(R.id.fav_select_lay);
        favoriteIcon = (ImageView) view.findViewById(R.id.favorite_icon);

        danceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dance_animation);
        favoriteIcon.startAnimation(danceAnimation);

        ThemeHelper.applyBackSquareTranslucentLayout(this.getActivity(), this.favoriteSelectLayout);
        // Opens the database by file name in app-private storage. KuralFragment opens the same
        // file.
        database = getActivity().openOrCreateDatabase("Tamil_perumai_copy.db", Context.MODE_PRIVATE, null);

        favoriteSelectLayout.setOnClickListener(new FavoritesClickListener(HomeFragment.this));

        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, null);
        ThemeHelper.applyRectangleTheme(getActivity(), aramText);
        ThemeHelper.applyRectangleTheme(getActivity(), porulText);
        ThemeHelper.applyRectangleTheme(getActivity(), inbamText);
        ThemeHelper.applyToolbarRectangle(getActivity(), athigaramNameTitle);

        // Each section button stores its number, 1, 2 or 3, in TK.selectedSection before the list
        // page is requested.
        aramText.setOnClickListener(new ListFirstClickListener(HomeFragment.this));

        porulText.setOnClickListener(new ListSecondClickListener(HomeFragment.this));

        inbamText.setOnClickListener(new ListThirdClickListener(HomeFragment.this));

        athigaramNameTitle.setOnClickListener(new OpenPerumaiClickListener(HomeFragment.this));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The handle opened in onCreateView goes with the view.
        database.close();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement HomeFragmentCallback, or this cast throws
        // ClassCastException when the fragment attaches.
        callback = (HomeFragmentCallback) context;
    }

    public interface HomeFragmentCallback {
        public void call();
    }
}

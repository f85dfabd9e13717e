/*
 * Shows the level-selection screen. It reads the distinct levels from the proverbs table into a
 * static list, fills a grid with one tile per level, and wires a favourites button. The tiles and
 * the favourites button refill the static proverbs list, which the pager and page fragments read
 * by index, and then call the host activity's refresh callback. The host must implement
 * RefreshListener, since onAttach casts the context to it. The database handle lives from
 * onCreateView to onDestroyView.
 */
package app.proverb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ads.ThemeHelper;
import androidx.fragment.app.Fragment;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class ProverbMainFragment extends Fragment {
    public SQLiteDatabase database;
    /**
     * Static, so the pager, its pages and the share and favourite listeners all read the same list
     * by position; each load clears it first.
     */
    public static ArrayList<ProverbItem> proverbs = new ArrayList<>();
    /**
     * Level values as text, in the order the distinct query returns them; the grid uses only the
     * count.
     */
    public static ArrayList<String> levels = new ArrayList<>();

    /**
     * Shared by this fragment and its click listeners for their queries; each one reassigns it and
     * closes it when done.
     */
    public Cursor cursor = null;
    public View rootView = null;


    public Animation danceAnimation = null;

    public RefreshListener refreshListener;

    public ImageView favoriteIcon;
    public RelativeLayout toolLayout, contentLayout, favSelectLayout;
    public GridView levelGrid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_proverb_main_fragment, container, false);
        // Opened again in each fragment by name; onDestroyView closes it.
        database = getActivity().openOrCreateDatabase("Tamil_perumai_copy.db", Context.MODE_PRIVATE, null);

        toolLayout = (RelativeLayout) rootView.findViewById(R.id.tool_proverb_lay);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_lay);
        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, toolLayout);

        try {

            cursor = database.rawQuery("select distinct level from proverbs_tamil", null);
            // Cleared before refilling because the list is static and would otherwise gain
            // duplicate levels each time the view is recreated.
            levels.clear();
            for (int i = 0; i < cursor.getCount(); i++) {

                cursor.moveToPosition(i);

                levels.add(cursor.getString(cursor.getColumnIndex("level")));

            }


        } finally {
            if (cursor != null) {
                cursor.close();

            }
        }

        LevelAdapter adapter = new LevelAdapter();
        levelGrid = (GridView) rootView.findViewById(R.id.logo_gridview);
        levelGrid.setAdapter(adapter);
        favoriteIcon = (ImageView) rootView.findViewById(R.id.favorite_icon);
        danceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dance_animation);
        favoriteIcon.startAnimation(danceAnimation);
        favSelectLayout = (RelativeLayout) rootView.findViewById(R.id.fav_select_lay);
        ThemeHelper.applyBackSquareTranslucentLayout(getActivity(), favSelectLayout);
        favSelectLayout.setOnClickListener(new FavoritesClickListener(this));

        return rootView;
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
        // Throws ClassCastException if the host activity does not implement RefreshListener.
        refreshListener = (RefreshListener) context;

    }

    /**
     * Implemented by the host activity and called after the proverbs list has been reloaded.
     */
    public interface RefreshListener {

        void refresh();
    }

    protected class LevelAdapter extends BaseAdapter {
        // Enclosing fragment, reached from the level click listener
        public final ProverbMainFragment fragment = ProverbMainFragment.this;

        public LevelAdapter() {
        }

        @Override
        public int getCount() {

            return levels.size();
        }

        @Override
        public Object getItem(int i) {
            // Items are identified by grid position alone; no level data is returned.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            LayoutInflater layoutinflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutinflater.inflate(R.layout.design_grid_view, null);

            RelativeLayout gridDesignLay = (RelativeLayout) view.findViewById(R.id.grid_design_lay);
            TextView levelTxt = (TextView) view.findViewById(R.id.level_txt);
            TextView proverbTitleTxt = (TextView) view.findViewById(R.id.proverb_title_txt);
            ThemeHelper.applyBackSquareRelative(getActivity(), gridDesignLay);
            ThemeHelper.applyToolbarRectangle(getActivity(), proverbTitleTxt);
            // The label uses position plus one, not the stored level value, so tile 0 shows 1
            // after the prefix.
            levelTxt.setText("பகுதி " + (position + 1));


            // The listener gets this adapter and the tile position, and maps position 0 to level
            // '1'.
            gridDesignLay.setOnClickListener(new LevelClickListener(this, position));
            return view;
        }

    }

    /**
     * One proverb row. The favorite field holds "1" or "0" as text and is changed in place by the
     * favourite toggle.
     */
    public class ProverbItem {
        public String id, words, tamilProverb, favorite;

        public ProverbItem(String id, String words, String tamilProverb, String favorite) {
            this.id = id;
            this.words = words;
            this.tamilProverb = tamilProverb;
            this.favorite = favorite;
        }

        public String getFavorite() {
            return favorite;
        }

        public String getTamilProverb() {
            return tamilProverb;
        }

        public String getWords() {
            return words;
        }

    }

}

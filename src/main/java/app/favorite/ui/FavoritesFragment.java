/*
 * Shows rows of a local SQLite leaders table in one RecyclerView under four page names: a
 * two-column grid of distinct categories, a list of the people in the chosen category, a list of
 * the people marked favourite, and one person's detail rows. loadItems(page) refills the shared
 * static items list, stores the page in Leader_activity.currentPage and installs a new
 * LeaderAdapter whose binding branches on that page name. Click listeners set
 * Leader_activity.selectedId and call loadItems again. onCreateView must run first, because it
 * opens the database and finds the static views; detail pages leave the RecyclerView alone and
 * notify the host through DataLoadedCallback.
 */
package app.favorite.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ads.ThemeHelper;

import app.main.listeners.AppPromoManager;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Leder.Leader_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import java.util.ArrayList;

public class FavoritesFragment extends androidx.fragment.app.Fragment {
    /**
     * Set to the hosting activity in onCreateView; the view holder and the image lookup in
     * onBindViewHolder read it, so no row can be bound before that assignment.
     */
    public static Context appContext;
    /**
     * Shared by loadItems and FavoriteClickListener; each of them assigns a fresh query to it and
     * closes it after reading.
     */
    public static Cursor cursor;
    public static RelativeLayout rootLayout;
    public static RelativeLayout contentLayout;
    public static RelativeLayout favSelectLayout;
    public static ImageView designImage;
    public static SQLiteDatabase database;
    /**
     * Static, so the listeners, which reach it through adapter.fragment, see the same rows the
     * adapter binds. loadItems clears it before each refill, and the positions handed to the
     * listeners index into it.
     */
    public static ArrayList<LeaderItem> items = new ArrayList<LeaderItem>();
    public static RecyclerView recyclerView;
    public static ImageView favoriteIcon;
    /**
     * Set in onAttach by casting the host context; that cast throws ClassCastException if the host
     * does not implement DataLoadedCallback.
     */
    public static DataLoadedCallback dataCallback;
    /**
     * Per-instance views found in onCreateView; onResume reads moreAppPager and so relies on
     * onCreateView having run.
     */
    public ViewPager moreAppPager = null;
    public View rootView = null;
    public Animation danceAnimation = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_my__favorite, container, false);
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
        // Starts with a blank title; CollapseTitleListener sets the real one only when the bar is
        // fully collapsed.
        collapsingToolbar.setTitle(" ");
        // The scrim colour is the string at ThemeHelper.themeIndex in ThemeHelper.toolbarColors,
        // and Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        collapsingToolbar.setContentScrimColor(Color.parseColor(ThemeHelper.toolbarColors.get(ThemeHelper.themeIndex)));
        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appbar);
        // Because the bar starts expanded, the title stays blank until the user scrolls the bar
        // shut.
        appBarLayout.setExpanded(true);
        appBarLayout.addOnOffsetChangedListener(new CollapseTitleListener(this, collapsingToolbar));
        appContext = getActivity();
        // Opens or creates the database by name in mode 0 (private); every query in loadItems()
        // runs against it. The handle from an earlier view is closed first.
        if (database != null) database.close();
        database = getActivity().openOrCreateDatabase("Tamil_perumai_copy.db", Context.MODE_PRIVATE, null);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_lay_collopes);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_lay_collopes);
        favSelectLayout = (RelativeLayout) rootView.findViewById(R.id.fav_select_lay);
        favoriteIcon = (ImageView) rootView.findViewById(R.id.favorite_icon);
        designImage = (ImageView) rootView.findViewById(R.id.design_image);
        moreAppPager = (ViewPager) rootView.findViewById(R.id.moreapp_viewpager);
        danceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dance_animation);
        favoriteIcon.startAnimation(danceAnimation);
        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, rootLayout);
        ThemeHelper.applyBackSquareTranslucentLayout(getActivity(), favSelectLayout);
        // The favourites button switches this fragment to the favourite list, but only when at
        // least one row is marked.
        favSelectLayout.setOnClickListener(new FavoriteClickListener(this));


        // Restores whatever page the activity last recorded, so coming back to this fragment shows
        // the same level again.
        this.loadItems(Leader_activity.currentPage);
        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dataCallback = (DataLoadedCallback) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        new AppPromoManager().populate(getActivity(), moreAppPager);
        if (AppPromoManager.promoApps.size() == 0) {
            designImage.setVisibility(View.VISIBLE);
            moreAppPager.setVisibility(View.GONE);
        } else {
            designImage.setVisibility(View.GONE);
            moreAppPager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds items for the given page name and, for the three list pages, replaces the
     * RecyclerView's layout manager and adapter. Names are matched exactly; a name that no branch
     * knows clears items, runs no query, is stored as currentPage and returns without touching the
     * RecyclerView.
     */
    public void loadItems(String page) {
        items.clear();
        // Shown on every page except the favourite list, which hides the button again below, so
        // leaving that list brings it back.
        favSelectLayout.setVisibility(View.VISIBLE);
        System.out.println("====----onBackPressed() data_add_function current_page " + page);
        try {
            String title;
            // Each distinct cat becomes an item with only cat set; for example, three categories
            // give three items, laid out two per row.
            if (page.equals("Main page")) {
                cursor = database.rawQuery("select distinct cat from leaders", null);
                int i = 0;
                while (i < cursor.getCount()) {
                    cursor.moveToPosition(i);
                    title = cursor.getString(cursor.getColumnIndex("cat"));
                    items.add(new LeaderItem("", "", "", title));
                    i++;
                }
            } else if (page.equals("List page")) {
                // Filters by Leader_activity.selectedId, which CategoryClickListener sets to the
                // tapped cat value.
                cursor = database.rawQuery("select distinct person_name from leaders where cat=?", new String[]{String.valueOf(Leader_activity.selectedId)});
                System.out.println("====----onBackPressed() cursor " + cursor.getCount());
                System.out.println("====----onBackPressed() select distinct person_name from leaders where cat='" + Leader_activity.selectedId + "'");
                int i = 0;
                while (i < cursor.getCount()) {
                    Cursor img_cursor = null;
                    cursor.moveToPosition(i);
                    title = cursor.getString(cursor.getColumnIndex("person_name"));
                    try {
                        // The name came from the same table, so at least one row exists, and
                        // moveToFirst points at it; a person with several distinct images shows
                        // the first one the query returns.
                        img_cursor = database.rawQuery("select distinct person_img from leaders where person_name=?", new String[]{String.valueOf(title)});
                        img_cursor.moveToFirst();
                        String person_img = img_cursor.getString(img_cursor.getColumnIndex("person_img"));
                        items.add(new LeaderItem("", title, person_img, ""));


                        i++;
                    } finally {
                        if (img_cursor != null) {
                            img_cursor.close();
                        }
                    }
                }
            } else if (page.equals("List_favorite_page")) {
                // Hidden on this page only; the reset to VISIBLE at the top of loadItems shows it
                // again for any other page.
                favSelectLayout.setVisibility(View.GONE);
                // Distinct names, so a person stored in several rows shows up once.
                cursor = database.rawQuery("select distinct person_name from leaders where favoriute_leader='1'", null);
                System.out.println("====----onBackPressed() cursor " + cursor.getCount());
                System.out.println("====----onBackPressed() select distinct person_name from leaders where cat='" + Leader_activity.selectedId + "'");
                int i = 0;
                while (i < cursor.getCount()) {
                    Cursor img_cursor = null;
                    cursor.moveToPosition(i);
                    title = cursor.getString(cursor.getColumnIndex("person_name"));
                    try {
                        // Same image lookup as the category list, done once per favourite person.
                        img_cursor = database.rawQuery("select distinct person_img from leaders where person_name=?", new String[]{String.valueOf(title)});
                        img_cursor.moveToFirst();
                        String person_img = img_cursor.getString(img_cursor.getColumnIndex("person_img"));
                        items.add(new LeaderItem("", title, person_img, ""));


                        i++;
                    } finally {
                        if (img_cursor != null) {
                            img_cursor.close();
                        }
                    }
                }
            } else if (page.equals("View Pager") || page.equals("View_Pager_fav")) {
                // Both detail names load every column of every row whose person_name equals
                // selectedId, which PersonClickListener sets.
                cursor = database.rawQuery("select * from leaders where person_name=?", new String[]{String.valueOf(Leader_activity.selectedId)});
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    String id = cursor.getString(cursor.getColumnIndex("id"));
                    String cat = cursor.getString(cursor.getColumnIndex("cat"));
                    title = cursor.getString(cursor.getColumnIndex("person_name"));
                    String o_name = cursor.getString(cursor.getColumnIndex("o_name"));
                    String date_birth = cursor.getString(cursor.getColumnIndex("date_birth"));
                    String place = cursor.getString(cursor.getColumnIndex("place"));
                    String parents = cursor.getString(cursor.getColumnIndex("parents"));
                    String books = cursor.getString(cursor.getColumnIndex("books"));
                    String awards = cursor.getString(cursor.getColumnIndex("awards"));
                    String field_position = cursor.getString(cursor.getColumnIndex("field_position"));
                    String person_img = cursor.getString(cursor.getColumnIndex("person_img"));
                    String content = cursor.getString(cursor.getColumnIndex("content"));
                    String date_death = cursor.getString(cursor.getColumnIndex("date_death"));
                    // The favourite flag is read as an int here, while the queries above compare
                    // it with the string '1'.
                    int favoriute_leader = cursor.getInt(cursor.getColumnIndex("favoriute_leader"));
                    items.add(new LeaderItem(id, cat, title, o_name, date_birth, place, parents, books, awards, field_position, person_img, content, date_death, favoriute_leader));
                }
                // The host is notified after items is filled but before the cursor closes and
                // before currentPage is updated, so during the callback
                // Leader_activity.currentPage still holds the previous page name.
                dataCallback.call();
            }
        } finally {
            // Closes the last main query on every path, including when a read above throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only when loading finished without an exception, so onBindViewHolder, which
        // branches on currentPage, always sees the page that built the current items.
        Leader_activity.currentPage = page;
        LeaderAdapter leaderAdapter = new LeaderAdapter();
        LinearLayoutManager layoutManager;
        if (page.equals("Main page")) {
            // GridLayoutManager extends LinearLayoutManager, which is why one variable can hold
            // either; categories get two columns and both list pages get one.
            layoutManager = new GridLayoutManager(getActivity(), 2);
        } else if (page.equals("List page") || page.equals("List_favorite_page")) {
            layoutManager = new LinearLayoutManager(getActivity());
        } else {
            // Detail pages return here, so the RecyclerView keeps its previous adapter and layout
            // manager.
            return;
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(leaderAdapter);
    }

    /**
     * Implemented by the hosting activity; call() runs once for each detail page load and for
     * nothing else.
     */
    public interface DataLoadedCallback {
        void call();
    }

    /**
     * Binds the shared items list to rows of a single layout that holds both a category tile and a
     * person row, showing one of them according to Leader_activity.currentPage.
     */
    public class LeaderAdapter extends RecyclerView.Adapter {
        /**
         * Gives the separate listener classes a way to reach loadItems and items through the
         * adapter they are given.
         */
        final FavoritesFragment fragment = FavoritesFragment.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_design, parent, false);
            return new LeaderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LeaderViewHolder vh = (LeaderViewHolder) holder;
            System.out.println(new StringBuilder().append("======go_back : ").append(Leader_activity.currentPage).toString());
            // On the main page the category name is shown, and the tile picture is chosen by
            // comparing cat with fixed strings; a cat that matches none of them gets no
            // setBackgroundResource call.
            if (Leader_activity.currentPage.equals("Main page")) {
                vh.mainPageLayout.setVisibility(View.VISIBLE);
                vh.listPageLayout.setVisibility(View.GONE);
                vh.logoName.setText(items.get(position).cat);
                if (items.get(position).cat.equals("\u0bb5\u0bbf\u0b9f\u0bc1\u0ba4\u0bb2\u0bc8 \u0baa\u0bc7\u0bbe\u0bb0\u0bbe\u0bb3\u0bbf"))
                    vh.imgView.setBackgroundResource(R.drawable.freedom_fighter);
                else if (items.get(position).cat.equals("\u0b86\u0ba9\u0bcd\u0bae\u0bc0\u0b95\u0bae\u0bcd"))
                    vh.imgView.setBackgroundResource(R.drawable.spiritual);
                else if (items.get(position).cat.equals("\u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bcd\u0b9f\u0bc1"))
                    vh.imgView.setBackgroundResource(R.drawable.sports);
                else if (items.get(position).cat.equals("\u0b85\u0bb0\u0b9a\u0bbf\u0baf\u0bb2\u0bcd"))
                    vh.imgView.setBackgroundResource(R.drawable.politics_icon);
                else if (items.get(position).cat.equals("\u0b85\u0bb1\u0bbf\u0bb5\u0bbf\u0baf\u0bb2\u0bcd"))
                    vh.imgView.setBackgroundResource(R.drawable.science);
                else if (items.get(position).cat.equals("\u0bae\u0bb1\u0bcd\u0bb1 \u0ba4\u0bb2\u0bc8\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd"))
                    vh.imgView.setBackgroundResource(R.drawable.other_leader);
                else if (items.get(position).cat.equals("\u0b9a\u0bbf\u0ba9\u0bbf\u0bae\u0bbe"))
                    vh.imgView.setBackgroundResource(R.drawable.cinima);
                else if (items.get(position).cat.equals("\u0b87\u0bb2\u0b95\u0bcd\u0b95\u0bbf\u0baf\u0bae\u0bcd"))
                    vh.imgView.setBackgroundResource(R.drawable.literature);
            } else if (Leader_activity.currentPage.equals("List page") || Leader_activity.currentPage.equals("List_favorite_page")) {
                vh.mainPageLayout.setVisibility(View.GONE);
                vh.listPageLayout.setVisibility(View.VISIBLE);
                vh.titleText.setText(items.get(position).person_name);
                System.out.println(new StringBuilder().append("=====--getPerson_img== : ").append(items.get(position).person_img).toString());
                // Resolves the image column as a drawable name; 0 means no match, and the
                // background is then cleared, so a recycled row keeps no earlier picture.
                int resId = appContext.getResources().getIdentifier(items.get(position).person_img, "drawable", appContext.getPackageName());
                // Rows alternate between the left and the right image
                if (position % 2 == 0) {
                    // Even positions such as 0 and 2 use the left image and odd ones such as 1 use
                    // the right, and the other side is set GONE so that a recycled row shows only
                    // one picture.
                    vh.leftImg.setVisibility(View.VISIBLE);
                    vh.leftImg.setBackgroundResource(resId);
                    vh.rightImg.setVisibility(View.GONE);
                } else {
                    vh.leftImg.setVisibility(View.GONE);
                    vh.rightImg.setVisibility(View.VISIBLE);
                    vh.rightImg.setBackgroundResource(resId);
                }
            }

            // Both listeners are attached on every bind with this row's position; a layout set
            // GONE above receives no taps, so on the three list pages only the shown layout's
            // listener can fire.
            vh.mainPageLayout.setOnClickListener(new CategoryClickListener(this, position));
            vh.listPageLayout.setOnClickListener(new PersonClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // Reads the static list, so the count follows whatever loadItems last stored in it.
            return items.size();
        }

        /**
         * Finds both halves of the row layout once per holder and gives each the theme's
         * translucent background through appContext, which onCreateView must already have set.
         */
        public class LeaderViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout mainPageLayout;
            public RelativeLayout listPageLayout;
            public ImageView imgView;
            public ImageView leftImg, rightImg;
            public TextView titleText, logoName;

            public LeaderViewHolder(View view) {
                super(view);
                mainPageLayout = view.findViewById(R.id.Main_page_lay);
                listPageLayout = view.findViewById(R.id.List_page_lay);
                ThemeHelper.applyBackSquareTranslucentLayout(appContext, listPageLayout);
                ThemeHelper.applyBackSquareTranslucentLayout(appContext, mainPageLayout);
                imgView = view.findViewById(R.id.img_view);
                leftImg = view.findViewById(R.id.list_left_img);
                rightImg = view.findViewById(R.id.list_right_img);
                titleText = (TextView) view.findViewById(R.id.list_title_txt);
                logoName = (TextView) view.findViewById(R.id.logo_name);

            }
        }
    }

    /**
     * Holds one leaders row or a subset of it; every String field starts as "" and favorite as 0,
     * so any field a constructor leaves out keeps those values.
     */
    public class LeaderItem {
        public String id = "";
        public String cat = "";
        public String person_name = "";
        public String o_name = "";
        public String date_birth = "";
        public String place = "";
        public String parents = "";
        public String books = "";
        public String awards = "";
        public String field_position = "";
        public String content = "";
        public String person_img = "";
        public String date_death = "";
        public int favorite = 0;

        /**
         * Used by the detail pages with every column of a row; favorite receives the
         * favoriute_leader value.
         */
        public LeaderItem(String id, String cat, String person_name, String o_name, String date_birth, String place, String parents, String books, String awards, String field_position, String person_img, String content, String date_death, int favorite) {
            this.id = id;
            this.cat = cat;
            this.person_name = person_name;
            this.o_name = o_name;
            this.date_birth = date_birth;
            this.place = place;
            this.parents = parents;
            this.books = books;
            this.awards = awards;
            this.field_position = field_position;
            this.person_img = person_img;
            this.content = content;
            this.date_death = date_death;
            this.favorite = favorite;
        }

        /**
         * The argument order differs from the field order: the second parameter is person_name and
         * the last is cat. Category items are built as ("", "", "", cat) and person items as ("",
         * name, person_img, "").
         */
        public LeaderItem(String id, String person_name, String person_img, String cat) {
            this.id = id;
            this.cat = cat;
            this.person_name = person_name;
            this.person_img = person_img;
        }
    }
}

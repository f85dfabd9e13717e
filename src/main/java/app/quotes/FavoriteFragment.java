/*
 * Shows a quotes browser as a three-level drill-down over the local SQLite table quotetab. The
 * first level is categories (distinct field_position) in a two-column grid, the second is the
 * people in the chosen category, and the third is every quote of one person, handed to the host
 * activity. loadQuotes rebuilds the static quotes list for a page name, and QuotesAdapter binds
 * that list, choosing each row's style from Quotes_activity.currentPage. State lives in static
 * fields (quotes, database, cursor, context, callback) so the separate listener classes can reach
 * it. The host activity must implement Callback, or onAttach fails.
 */
package app.quotes;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.main.listeners.AppPromoManager;
import ads.ThemeHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Quotes_payilvom.Quotes_activity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import java.util.ArrayList;

public class FavoriteFragment extends Fragment {

    public View rootView=null;
    public static RecyclerView recyclerView;
    public ImageView favoriteIcon,designImage;
    public static RelativeLayout rootLayout,contentLayout,favSelectLayout;
    public Animation animation=null;

    /**
     * Shared by the adapter and all the click listeners. Each load clears and refills it, so a
     * stored position indexes whatever page was loaded last.
     */
    public static ArrayList<QuoteItem> quotes = new ArrayList<>();
    public static SQLiteDatabase database;
    /**
     * This single cursor slot is shared by loadQuotes and FavoriteClickListener, and each of them
     * closes it in a finally block.
     */
    public static Cursor cursor;
    public static Context context;
    /**
     * Set in onAttach and invoked once quotes holds the full rows of one person or of the
     * favourites.
     */
    public static Callback callback;

    public interface Callback{
        public void call();
    }

    public ViewPager viewPager;

    /**
     * Fills the promo pager on every resume. When no promo apps are available, the decorative
     * image takes its place; this relies on onCreateView having set both views.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppPromoManager promoManager=new AppPromoManager();
        promoManager.populate(getActivity(),viewPager);
        if(AppPromoManager.promoApps.size()==0){
            designImage.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }else{
            designImage.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.activity_my__favorite,container,false);

        final Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);

        final CollapsingToolbarLayout collapsingToolbar =(CollapsingToolbarLayout)rootView.findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");

        // The scrim colour is looked up from the theme's toolbar colour list at the current theme
        // index.
        collapsingToolbar.setContentScrimColor(Color.parseColor(ThemeHelper.toolbarColors.get(ThemeHelper.themeIndex)));

        final AppBarLayout appBarLayout = (AppBarLayout)rootView.findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);
        // The listener shows Quotes_activity.title only while the app bar is fully collapsed.
        appBarLayout.addOnOffsetChangedListener(new TitleOffsetListener(this,collapsingToolbar));


        context=getActivity();
        // context and database are static so the view holder and listeners reach them without the
        // fragment instance. The handle from an earlier view is closed first.
        if(database!=null) database.close();
        database=getActivity().openOrCreateDatabase("Tamil_perumai_copy.db", Context.MODE_PRIVATE, null);
        recyclerView=rootView.findViewById(R.id.recycler_view);

        rootLayout=rootView.findViewById(R.id.root_lay_collopes);
        contentLayout=rootView.findViewById(R.id.content_lay_collopes);

        ThemeHelper.applyLayoutColors(getActivity(),contentLayout,rootLayout);

        designImage=rootView.findViewById(R.id.design_image);
        viewPager=rootView.findViewById(R.id.moreapp_viewpager);
        favoriteIcon=rootView.findViewById(R.id.favorite_icon);
        animation= AnimationUtils.loadAnimation(getActivity(),R.anim.dance_animation);
        favoriteIcon.startAnimation(animation);

        favSelectLayout=rootView.findViewById(R.id.fav_select_lay);
        ThemeHelper.applyBackSquareTranslucentLayout(getActivity(),favSelectLayout);

        // Tapping the favourites panel replaces the list with all favourite quotes.
        favSelectLayout.setOnClickListener(new FavoriteClickListener(this));

        // Restores the page the activity last recorded, so recreating the view returns to the same
        // level. A "View Pager" value reloads the person's quotes and calls the host again without
        // touching the RecyclerView.
        loadQuotes(Quotes_activity.currentPage);



        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement Callback.
        callback = (Callback) context;
    }

    /**
     * Each page fills only the fields it needs and leaves the rest empty; for example, a Main page
     * row carries only fieldPosition, and a List page row only personName and personImg.
     */
    public class QuoteItem{
        public String id="",personName="",subCategory="",quotesText="",fieldPosition="",personImg="",isFavorite="";

        public QuoteItem(String ID,String Person_id,String Person_name,String Sub_category,String Quotes,String Field_name,String Person_img,String Is_favorite)
        {
            id=ID;
            personName=Person_name;
            subCategory=Sub_category;
            quotesText=Quotes;
            fieldPosition=Field_name;
            personImg=Person_img;
            isFavorite=Is_favorite;
        }



        public String getQuotes()
        {
            return quotesText;
        }
    }

    /**
     * Rebuilds quotes for one of three page names. Only "Main page" and "List page" also set up
     * the RecyclerView. Any other name leaves the list empty and just records the page name.
     */
    public void loadQuotes(String currentPage) {
        quotes.clear();
        System.out.println("====----onBackPressed() data_add_function current_page---- "+currentPage);
        try {
            // currentPage must be non-null because equals is called on it.
            if(currentPage.equals("Main page")){
                cursor=database.rawQuery("select distinct field_position from quotetab",null);

                for(int i=0;i<cursor.getCount();i++){

                    cursor.moveToPosition(i);
                    String Field_name=cursor.getString(cursor.getColumnIndex("field_position"));

                    quotes.add(new QuoteItem("","","","","",Field_name,"","")) ;
                }
            }
            else if(currentPage.equals("List page")){
                // On the list page, selectedId holds the category name stored by
                // CategoryClickListener.
                cursor=database.rawQuery("select distinct person_name from quotetab where field_position=?",new String[]{String.valueOf(Quotes_activity.selectedId)});

                for(int i=0;i<cursor.getCount();i++){

                    cursor.moveToPosition(i);
                    String Person_name=cursor.getString(cursor.getColumnIndex("person_name"));

                    Cursor cursor2=null;
                    String Person_img;
                    try{
                        // A second query per person fetches an image name. If a person has several
                        // distinct images, only the first returned row is used.
                        cursor2=database.rawQuery("select distinct person_img from quotetab where person_name=?",new String[]{String.valueOf(Person_name)});
                        cursor2.moveToFirst();
                        Person_img=cursor2.getString(cursor2.getColumnIndex("person_img"));
                    }
                    finally {
                        if(cursor2!=null){
                            cursor2.close();
                        }
                    }

                    quotes.add(new QuoteItem("","",Person_name,"","","",Person_img,"")) ;
                }
            }
            else if(currentPage.equals("View Pager")){
                // On the pager page, selectedId holds the person name stored by
                // PersonClickListener.
                cursor=database.rawQuery("select * from quotetab where person_name=?",new String[]{String.valueOf(Quotes_activity.selectedId)});
                for(int i=0;i<cursor.getCount();i++){

                    cursor.moveToPosition(i);
                    String ID=cursor.getString(cursor.getColumnIndex("id"));
                    String Person_id=cursor.getString(cursor.getColumnIndex("person_id"));
                    String Person_name=cursor.getString(cursor.getColumnIndex("person_name"));
                    String Sub_category=cursor.getString(cursor.getColumnIndex("sub_category"));
                    String Quotes=cursor.getString(cursor.getColumnIndex("quotes"));
                    String Field_name=cursor.getString(cursor.getColumnIndex("field_position"));
                    String Person_img=cursor.getString(cursor.getColumnIndex("person_img"));
                    String Is_favorite=cursor.getString(cursor.getColumnIndex("is_favorite"));

                    quotes.add(new QuoteItem(ID,Person_id,Person_name,Sub_category,Quotes,Field_name,Person_img,Is_favorite));
                }
                // The callback runs inside the try, before the cursor is closed, and while
                // currentPage still holds the previous page name.
                callback.call();
            }
        }
        finally {
            // Closes the cursor the branch opened. With no matching branch, this is the cursor
            // left over from the previous load.
            if(cursor!=null){
                cursor.close();;
            }
        }
        // The page is recorded after loading because onBindViewHolder reads currentPage to pick
        // the row style for the list just built.
        Quotes_activity.currentPage=currentPage;
        QuotesAdapter adapter=new QuotesAdapter();
        LinearLayoutManager linearLayoutManager=null;

        if(currentPage.equals("Main page")){
            // GridLayoutManager extends LinearLayoutManager, so one variable covers both layouts;
            // categories show two per row.
            linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        }else if(currentPage.equals("List page")){
            linearLayoutManager = new LinearLayoutManager(getActivity());
        }else{
            // Pages other than the two lists stop here, leaving the RecyclerView with its previous
            // adapter and layout.
            return;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * One item layout holds both row styles. Binding shows one style and hides the other according
     * to currentPage, and reads rows straight from the static quotes list.
     */
    public class QuotesAdapter extends RecyclerView.Adapter {

        // Owning fragment, used by the item click listeners
        final FavoriteFragment favoriteFragment = FavoriteFragment.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recyclerview_design,parent,false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ItemViewHolder itemViewHolder=((ItemViewHolder)holder);
            System.out.println("======go_back : "+Quotes_activity.currentPage);

            if(Quotes_activity.currentPage.equals("Main page")){
                itemViewHolder.mainPageLayout.setVisibility(View.VISIBLE);

                itemViewHolder.listPageLayout.setVisibility(View.GONE);

                itemViewHolder.logoText.setText(quotes.get(position).fieldPosition);

                // The tile image is chosen by exact match on the Tamil category name. A category
                // not listed here keeps whatever background the reused view already had.
                if(quotes.get(position).fieldPosition.equals("அறிஞர்கள்")){
                    itemViewHolder.mainImage.setBackgroundResource(R.drawable.scholar);
                }else if(quotes.get(position).fieldPosition.equals("தலைவர்கள்")){
                    itemViewHolder.mainImage.setBackgroundResource(R.drawable.leader);
                }else if(quotes.get(position).fieldPosition.equals("சமூக ஆர்வலர்கள்")){
                    itemViewHolder.mainImage.setBackgroundResource(R.drawable.social_activity);
                }else if(quotes.get(position).fieldPosition.equals("கவிஞர்கள்")){
                    itemViewHolder.mainImage.setBackgroundResource(R.drawable.poet);
                }else if(quotes.get(position).fieldPosition.equals("ஆன்மீகவாதி")){
                    itemViewHolder.mainImage.setBackgroundResource(R.drawable.spiritual);
                }

            }
            else if(Quotes_activity.currentPage.equals("List page")){
                itemViewHolder.mainPageLayout.setVisibility(View.GONE);
                itemViewHolder.listPageLayout.setVisibility(View.VISIBLE);
                itemViewHolder.titleText.setText(quotes.get(position).personName);
                System.out.println("=====--getPerson_img== : "+quotes.get(position).personImg);
                // getIdentifier looks up a drawable named by the stored person_img and returns 0
                // when none exists, in which case the image is left unchanged.
                int personImgResId = context.getResources().getIdentifier
                        (quotes.get(position).personImg, "drawable", context.getPackageName());

                // The portrait alternates sides: positions 0, 2 and 4 show it on the left, while
                // 1, 3 and 5 show it on the right.
                if(position%2==0){
                    itemViewHolder.leftImage.setVisibility(View.VISIBLE);
                    if (personImgResId != 0) {
                        itemViewHolder.leftImage.setBackgroundResource(personImgResId);
                    }
                    itemViewHolder.rightImage.setVisibility(View.GONE);
                }else{
                    itemViewHolder.leftImage.setVisibility(View.GONE);
                    itemViewHolder.rightImage.setVisibility(View.VISIBLE);
                    if (personImgResId != 0) {
                        itemViewHolder.rightImage.setBackgroundResource(personImgResId);
                    }
                }
            }

            // Both listeners are attached on every bind whatever the page, but only the visible
            // layout can be tapped. Each listener captures this bind's position.
            itemViewHolder.mainPageLayout.setOnClickListener(new CategoryClickListener(this,position));
            itemViewHolder.listPageLayout.setOnClickListener(new PersonClickListener(this,position));

        }


        @Override
        public int getItemCount() {
            return quotes.size();
        }
    }

    /**
     * Both row layouts are looked up once per inflated view. The theme background uses the static
     * context, which onCreateView sets before any adapter exists.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView mainImage,leftImage,rightImage;
        public TextView titleText,logoText;
        public RelativeLayout mainPageLayout,listPageLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);

            mainPageLayout=itemView.findViewById(R.id.Main_page_lay);
            listPageLayout=itemView.findViewById(R.id.List_page_lay);



            ThemeHelper.applyBackSquareTranslucentLayout(context,listPageLayout);
            ThemeHelper.applyBackSquareTranslucentLayout(context,mainPageLayout);
            mainImage=itemView.findViewById(R.id.img_view);
            leftImage=itemView.findViewById(R.id.list_left_img);
            rightImage=itemView.findViewById(R.id.list_right_img);
            titleText=itemView.findViewById(R.id.list_title_txt);
            logoText =itemView.findViewById(R.id.logo_name);

        }

    }

}

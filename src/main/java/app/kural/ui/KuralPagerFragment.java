/*
 * Fragment that pages through couplet rows from a local SQLite file with a ViewPager, keeping them
 * in the static items list. When TK.currentPage is "View_pager_fav" it loads every favourite and
 * rebuilds ChapterListFragment.questions in step with the items. Otherwise it loads the rows whose
 * question equals the entry at TK.chapterIndex. Each row's words are reflowed into verse text, and
 * KuralPagerAdapter creates one KuralFragment per item.
 */
package app.kural.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ads.ThemeHelper;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

import java.util.ArrayList;

public class KuralPagerFragment extends Fragment {

    public View rootView;
    public ViewPager viewPager;
    public RelativeLayout contentLayout;
    public static KuralPagerAdapter pagerAdapter;
    /**
     * Stays open after onCreateView returns; only the cursor is closed there.
     */
    public static SQLiteDatabase database;

    /**
     * Filled in cursor order, so pager position i shows items[i].
     */
    public static ArrayList<KuralItem> items = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tk_view_main_fragment, container, false);

        // The handle from an earlier view is closed before the static field takes a new one.
        if (database != null) database.close();
        database = getActivity().openOrCreateDatabase("Tamil_perumai_copy.db", SQLiteDatabase.OPEN_READWRITE, null);
        Cursor dic_cursor = null;

        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_lay);
        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, null);

        viewPager = (ViewPager) rootView.findViewById(R.id.game_viewpager);

        items.clear();
        if(TK.currentPage.equals("View_pager_fav"))
        {
            // Emptied here and refilled in the loop below with one question per favourite, so
            // questions[i] belongs to items[i].
            ChapterListFragment.questions.clear();
            // is_fav is compared as the text '1'.
            dic_cursor = database.rawQuery("select * from thirukural where is_fav='1' ", null);
        }
        else
        {
            // TK.chapterIndex must be a valid index into the list that ChapterListFragment filled.
            String val =  ChapterListFragment.questions.get(TK.chapterIndex);
            dic_cursor = database.rawQuery("select * from thirukural where question=?", new String[]{String.valueOf(val)});
        }
        for (int i = 0; i < dic_cursor.getCount(); i++) {
            dic_cursor.moveToPosition(i);
            String words = dic_cursor.getString(dic_cursor.getColumnIndex("words"));
            String meaning = dic_cursor.getString(dic_cursor.getColumnIndex("meaning"));
            String is_fav = dic_cursor.getString(dic_cursor.getColumnIndex("is_fav"));
            String id = dic_cursor.getString(dic_cursor.getColumnIndex("id"));
            String verseText = "";
            // Every period is removed, not only a final one.
            String []wordParts = words.replace(".","").split(",");
            // For "a,b,c,d,e,f." the parts are a to f, and the text becomes " a b c d\ne f". The
            // break goes before the fifth part, a space goes before every other part, and a
            // leading space is included.
            for(int j=0; j<wordParts.length; j++)
            {
                if(j == 4)
                {
                    verseText = verseText+"\n"+wordParts[j];
                }
                else
                {
                    verseText = verseText+" "+wordParts[j];

                }
            }
            if (TK.currentPage.equals("View_pager_fav")) ChapterListFragment.questions.add(dic_cursor.getString(dic_cursor.getColumnIndex("question")));
            items.add(new KuralItem(id,verseText,meaning,is_fav));
        }
        dic_cursor.close();
        DepthPageTransformer depthTransformer = new DepthPageTransformer();
        // Child manager, since the pages live inside this fragment.
        pagerAdapter = new KuralPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Passing true draws the pages from last to first, as ViewPager asks of transformers whose
        // pages overlap.
        viewPager.setPageTransformer(true, depthTransformer);

        return rootView;
    }

    public class KuralPagerAdapter extends FragmentPagerAdapter {


        public KuralPagerAdapter(FragmentManager fm) {

            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            System.out.println("----position --- "+ position);
            Fragment fragment = new KuralFragment();
            Bundle bundle = new Bundle();
            // Only the index is passed, under the key "msg".
            bundle.putInt("msg", position);

            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            return items.size();
        }
    }


    /**
     * Inner class, so each item holds a reference to its fragment. Its fields keep the cursor's
     * id, meaning and is_fav texts, and the built verse text.
     */
    public class KuralItem {
        public String itemId = "";
        public String words = "";
        public String meaning = "";
        public String isFav = "";


        public KuralItem(String itemId,String words, String meaning, String isFav) {
            this.itemId = itemId;
            this.words = words;
            this.meaning = meaning;
            this.isFav = isFav;
        }


    }

}

/*
 * Lists lesson titles and fills the static lesson list that LessonPagerFragment and
 * LessonDetailFragment read. onCreateView rebuilds that list from TamilLessonText.wordExamples. It
 * takes each title from the first comma-separated field after its "_" and keeps the whole string
 * as the content. Tapping a title stores its row in the static selectedIndex and asks the host
 * activity to switch content through ContentSelectListener. The host is cast to that interface in
 * onAttach, so it must implement it.
 */
package app.albevik.lessons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.ThemeHelper;
import app.tamil.kural.avai.ContentSelectListener;
import app.tamil.lesson.data.TamilLessonText;
import androidx.fragment.app.Fragment;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import java.util.ArrayList;

public class LessonListFragment extends Fragment {

    public ListView listView;
    public View rootView;
    public RelativeLayout rootLayout, contentLayout;
    public ImageView shareImage;
    public Animation danceAnimation = null;
    /**
     * This is static so LessonPagerFragment can open on the tapped row after this fragment is
     * replaced.
     */
    public static int selectedIndex;
    public ContentSelectListener navigationHost;


    /**
     * The list is static and shared, so every reader sees the entries built by the latest
     * onCreateView.
     */
    public static ArrayList<LessonItem> lessons = new ArrayList<LessonItem>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ContentSelectListener makes this cast throw
        // ClassCastException.
        navigationHost = (ContentSelectListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_albevik_padal_list, container, false);

        contentLayout = (RelativeLayout) rootView.findViewById(R.id.content_lay_kulandai);
        TextView toolBarTitle = (TextView) rootView.findViewById(R.id.kulandai_title_name);
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_lay_kulandai);
        listView = (ListView) rootView.findViewById(R.id.kulandai_list_view);
        shareImage = (ImageView) rootView.findViewById(R.id.share_img);

        danceAnimation= AnimationUtils.loadAnimation(getActivity(), R.anim.dance_animation);
        shareImage.startAnimation(danceAnimation);
        shareImage.setOnClickListener(new ListShareListener(this));


        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, rootLayout);
        LevelListAdapter nAdp = new LevelListAdapter();
        // getCount reads lessons directly, so the rows reflect the entries added below once the
        // list is laid out.
        listView.setAdapter(nAdp);

        TamilLessonText text = new TamilLessonText();
        // Clearing first keeps a recreated view from appending a second copy of every lesson.
        lessons.clear();
        for (int i = 0; i < text.wordExamples.size(); i++) {

            System.out.println("-----fff i : " + i);
            System.out.println("-----fff i : " + text.wordExamples.get(i));

            String tot = text.wordExamples.get(i);

            // the title is the part after "_" in the first comma-separated field
            String[] vals = tot.split(",");
            // For example, a first field "Header_Vowels" gives the title "Vowels". The same "_"
            // split is what LessonDetailFragment uses to find the type.
            String[] dataVal = vals[0].split("_");

            lessons.add(new LessonItem(dataVal[1], text.wordExamples.get(i)));

        }


        return rootView;
    }

    public class LessonItem {

        public String title = "", content = "";

        public LessonItem(String tit, String con) {

            title = tit;
            content = con;

        }

    }


    /**
     * The adapter has no data of its own and reads the outer static lessons list.
     */
    public class LevelListAdapter extends BaseAdapter {
        final LessonListFragment fragment = LessonListFragment.this;

        public LevelListAdapter() {

        }

        @Override
        public int getCount() {
            return lessons.size();
        }

        @Override
        public Object getItem(int position) {
            // This returns the position itself, not the LessonItem.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View nView;
            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh row is inflated on every call and convertView is not reused.
            nView = inflater.inflate(R.layout.level_list_design, null);
            RelativeLayout layout = (RelativeLayout) nView.findViewById(R.id.design_lay);
            TextView langText = (TextView) nView.findViewById(R.id.level_txt);


            ThemeHelper.applyBackSquareRelative(getActivity(), layout);
            langText.setText(lessons.get(position).title.trim());

            // Only the title text reacts to taps, and it carries the row position to
            // LevelClickListener.
            langText.setOnClickListener(new LevelClickListener(LevelListAdapter.this, position));
            return nView;
        }
    }

}

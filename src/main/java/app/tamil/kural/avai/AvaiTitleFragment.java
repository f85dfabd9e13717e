/*
 * Shows the list of entries for the collection named in MainActivity.selectedTitle and forwards a
 * tapped entry to the host. onCreateView loads the matching string array into static fields that
 * the content pager and LevelClickListener read later, so these statics are the state shared
 * across the screen. onAttach captures the host as a ContentSelectListener, and each row's click
 * listener uses it to switch screens. A pulsing share icon opens the share sheet through
 * ShareClickListener.
 */
package app.tamil.kural.avai;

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

import androidx.fragment.app.Fragment;

import ads.ThemeHelper;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class AvaiTitleFragment extends Fragment {
    public View rootView;
    public ListView listView;
    /**
     * Static so the content pager can read the loaded entries after this fragment's view is gone.
     */
    public static String[] titles;
    /**
     * Starts as the full entry count; LevelClickListener narrows it to a page range when the
     * tapped entry has one.
     */
    public static int titleCount;
    public RelativeLayout rootLayout;
    public RelativeLayout contentLayout;
    public TextView titleText;
    public ImageView shareImage;
    public Animation animation = null;
    /**
     * Page range chosen by the last tap; endPage is also the pager's starting page for some
     * collections.
     */
    public static int startPage;
    public static int endPage;
    public ContentSelectListener listener;
    /**
     * Holds the displayed text of the tapped entry, unlike MainActivity.selectedTitle, which names
     * the whole collection.
     */
    public static String selectedTitle = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_avai_title_fragment, container, false);
        contentLayout = rootView.findViewById(R.id.content_lay_avai);
        titleText = rootView.findViewById(R.id.avai_title_name);
        rootLayout = rootView.findViewById(R.id.root_lay_avai);
        listView = rootView.findViewById(R.id.avai_list_view);
        shareImage = rootView.findViewById(R.id.share_img);
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.dance_animation);
        shareImage.startAnimation(animation);
        shareImage.setOnClickListener(new ShareClickListener(this));
        ThemeHelper.applyLayoutColors(getActivity(), contentLayout, rootLayout);
        titleText.setText(MainActivity.selectedTitle);
        // Collection names are matched exactly, including the trailing "!!"; if none matches,
        // titles keeps the array an earlier view loaded.
        if (MainActivity.selectedTitle.equals("ஆத்திசூடி!!")) {
            titles = getResources().getStringArray(R.array.aathichudi);
        } else if (MainActivity.selectedTitle.equals("கொன்றை வேந்தன்!!")) {
            titles = getResources().getStringArray(R.array.kondrai);
        } else if (MainActivity.selectedTitle.equals("மூதுரை பாடல்கள்!!")) {
            titles = getResources().getStringArray(R.array.moodurai);
        } else if (MainActivity.selectedTitle.equals("நல்வழி!!")) {
            titles = getResources().getStringArray(R.array.nalvazhi);
        } else if (MainActivity.selectedTitle.equals("பாரதியார் கவிதைகள்!!")) {
            titles = getResources().getStringArray(R.array.bharathiyar_title);
        }
        // Reset to the full length on every list build, undoing any range a previous tap set.
        titleCount = titles.length;
        LevelListAdapter adapter = new LevelListAdapter();
        listView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ContentSelectListener, or this cast throws
        // ClassCastException.
        listener = (ContentSelectListener) context;
    }

    public class LevelListAdapter extends BaseAdapter {
        /**
         * Gives LevelClickListener a path back to this fragment's listener.
         */
        public final AvaiTitleFragment titleFragment = AvaiTitleFragment.this;

        @Override
        public int getCount() {
            // Counts the static array, so rows follow the last loaded collection.
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call.
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View designView = inflater.inflate(R.layout.level_list_design, null);
            RelativeLayout designLayout = designView.findViewById(R.id.design_lay);
            TextView levelText = designView.findViewById(R.id.level_txt);
            ThemeHelper.applyBackSquareRelative(getActivity(), designLayout);
            // An entry like "Name_3,7" splits into two parts and the row shows only "Name"; with
            // no underscore, or more than one, the whole entry is shown.
            String[] title_arr = titles[position].split("_");
            levelText.setText(titles[position]);
            if (title_arr.length == 2) {
                levelText.setText(title_arr[0]);
            }
            // The split parts go to the listener so it can parse the page range.
            levelText.setOnClickListener(new LevelClickListener(this, position, levelText, title_arr));
            return designView;
        }
    }
}

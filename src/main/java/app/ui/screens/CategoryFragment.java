/*
 * Shows a grid with one cell for each entry in numbers. Each cell shows its number joined to
 * itself by an operator chosen from the static operationType, and the title is picked by the same
 * value. CategoryAdapter is an inner class, so it reads the fragment's numbers, titleText and
 * listener directly. Tapping a cell goes to GridItemClickListener, which stores the chosen number
 * in selectedNumber and reports to the host activity through the ValueListener kept in onAttach.
 * The share icon animates and hands its clicks to ShareClickListener.
 */
package app.ui.screens;

import android.content.Context;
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

import ads.ThemeHelper;

import androidx.fragment.app.Fragment;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import java.util.ArrayList;
import java.util.Arrays;

public class CategoryFragment extends Fragment {

    public View rootView;
    /**
     * Holds the grid's data: getCount returns its size, and each cell's text comes from it. The
     * entry at index i is the string of i + 1, which matches the position + 1 that
     * GridItemClickListener stores; the size should stay 20 to match the pager's page count.
     */
    public ArrayList<String> numbers = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6",
            "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"));

    public TextView titleText;
    public RelativeLayout toolLayout, rootLayout;
    public ImageView shareImage;
    public Animation danceAnimation = null;
    public GridView gridView;

    /**
     * Created together with the fragment; the adapter reads fields that only onCreateView fills,
     * so the grid must not ask for views before that method has assigned them.
     */
    public CategoryAdapter adapter = new CategoryAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category_vaaipadu, container, false);
        rootLayout = rootView.findViewById(R.id.root_vaaipadu);
        toolLayout = rootView.findViewById(R.id.tool_lay_vaaipadu);

        shareImage = rootView.findViewById(R.id.share_img);
        danceAnimation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.dance_animation);
        shareImage.startAnimation(danceAnimation);
        shareImage.setOnClickListener(new ShareClickListener(this));

        // The theme is applied after both layouts have been found, because it takes them as
        // arguments.
        ThemeHelper.applyLayoutColors(getActivity(), rootLayout, toolLayout);
        titleText = rootView.findViewById(R.id.vaaipadu_title_name);

        gridView = rootView.findViewById(R.id.category_gridview);
        gridView.setAdapter(adapter);

        // operationType must be non-null here, or equals throws. "perukkal" gets the first title
        // and the other three names share the second; any other value leaves the title from the
        // layout.
        if (telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                .equals("perukkal")) {
            titleText.setText("\u00aa\u00f0\u00bc\u201a\u00e8\u2122 \u00f5\u00a3\u0152\u0160\u00f0\u00a3\u00b4");
        } else if (telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                .equals("kuttal")
                || telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                .equals("kalithal")
                || telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                .equals("vaguthal")) {
            titleText.setText("\u00c3\u2020\u00ec\u2122 \u00f5\u00a3\u0152\u0160\u00f0\u00a3\u00b4");
        }

        return rootView;
    }

    /**
     * Stays null until onAttach runs; GridItemClickListener reads it through the adapter's
     * fragment field when a cell is tapped.
     */
    public ValueListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the hosting activity implements ValueListener,
        // so every host of this fragment has to implement it.
        listener = (ValueListener) context;
    }

    public class CategoryAdapter extends BaseAdapter {

        // lets the item click listeners reach the enclosing fragment
        final CategoryFragment fragment = CategoryFragment.this;

        @Override
        public int getCount() {
            return numbers.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than the string in numbers; getItemId does the
            // same, so the id of a cell is its index.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            View yellowView = inflater.inflate(
                    R.layout.cate_vaipadu_design,
                    null);

            RelativeLayout gridLayout = yellowView
                    .findViewById(R.id.cate_lay);
            TextView cateIntTxt = yellowView
                    .findViewById(R.id.cate_value_txt);
            TextView cateTxt = yellowView
                    .findViewById(R.id.cate_x_txt);

            // Theme colours are applied to every newly inflated cell, because each cell comes from
            // a fresh layout.
            ThemeHelper.applyRectangleTheme(getActivity(), cateTxt );
            ThemeHelper.applyBackSquareTranslucentLayout(getActivity(), gridLayout);

            // The cell's number text comes straight from numbers; for example, i = 4 shows "5".
            cateIntTxt.setText(numbers.get(i));
            // Besides filling the cell, every call sets the fragment title again, so titleText has
            // to be found before the grid asks for views; it is assigned before setAdapter only
            // because of the order in onCreateView().
            if (telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                    .equals("perukkal")) {
                titleText.setText("\u00aa\u00f0\u00bc\u201a\u00e8\u2122 \u00f5\u00a3\u0152\u0160\u00f0\u00a3\u00b4");
                // The expression repeats the cell's own number on both sides; for example, i = 4
                // under "perukkal" gives "5 X 5". If none of the four names match, cateTxt keeps
                // the text from the layout.
                cateTxt.setText(numbers.get(i) + " X "
                        + numbers.get(i));
            } else if (telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                    .equals("kuttal")) {
                titleText.setText("\u00c3\u2020\u00ec\u2122 \u00f5\u00a3\u0152\u0160\u00f0\u00a3\u00b4");
                cateTxt.setText(numbers.get(i) + " + "
                        + numbers.get(i));
            } else if (telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                    .equals("kalithal")) {
                titleText.setText("\u00c3\u2020\u00ec\u2122 \u00f5\u00a3\u0152\u0160\u00f0\u00a3\u00b4");
                cateTxt.setText(numbers.get(i) + " - "
                        + numbers.get(i));
            } else if (telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                    .equals("vaguthal")) {
                titleText.setText("\u00c3\u2020\u00ec\u2122 \u00f5\u00a3\u0152\u0160\u00f0\u00a3\u00b4");
                cateTxt.setText(numbers.get(i) + "  ÷  "
                        + numbers.get(i));
            }

            // Passes this adapter, not the fragment, along with the 0-based position; the listener
            // reaches the fragment through the adapter's fragment field and turns the position
            // into a number.
            gridLayout.setOnClickListener(new GridItemClickListener(this, i));

            return yellowView;
        }

    }

}

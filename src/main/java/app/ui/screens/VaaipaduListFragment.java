/*
 * Shows one arithmetic table of twenty rows. The table is chosen by the page position in the
 * fragment arguments and by the operation in the static Vaaipadukal.operation. onCreateView turns
 * the page into a table number and attaches the inner adapter to the list. The adapter reads
 * pageNumber from the outer fragment each time it builds a row, so the number must be set before
 * the list asks for views.
 */
package app.ui.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ads.ThemeHelper;
import androidx.fragment.app.Fragment;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal;
import util.TamilTextHelper;

/**
 * Multiplication/addition/subtraction/division list fragment.
 */
public class VaaipaduListFragment extends Fragment {

    public View rootView;
    public int pageNumber = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_vaaipadu_list, container, false);
        // The arguments must carry page_position, and a fragment with no arguments throws here.
        // The zero-based position becomes a one-based table number, so position 4 gives table 5.
        Bundle args = getArguments();
        pageNumber = args.getInt("page_position");
        pageNumber++;

        VaaipaduListAdapter cla = new VaaipaduListAdapter();
        ListView vList = (ListView) rootView.findViewById(R.id.vaaipadu_list);

        vList.setAdapter(cla);

        return rootView;
    }

    public class VaaipaduListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Every table has exactly twenty rows, with i from 0 to 19 shown as first operands 1
            // to 20.
            return 20;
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            String op;
            // A fresh row view is inflated on every call, and the recycled view parameter is
            // ignored.
            LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View child = mInflater.inflate(R.layout.vaai_list_design, null);
            LinearLayout listRoot = (LinearLayout) child.findViewById(R.id.list_root_lay);
            TextView firstOperandText = child.findViewById(R.id.value_txt1);
            TextView secondOperandText = child.findViewById(R.id.value_txt2);
            TextView sign = (TextView) child.findViewById(R.id.value_x_txt);
            TextView ans = (TextView) child.findViewById(R.id.ans_txt);
            ThemeHelper.applySettingRightBack(getActivity(), listRoot);
            ThemeHelper.applyRectangleTheme(getActivity(), ans);
            ThemeHelper.applyRectangleTheme(getActivity(), ans);
            ThemeHelper.applyRoundSquareView(getActivity(), sign);
            firstOperandText.setText((i + 1) + "");
            secondOperandText.setText(pageNumber + "");

            // The operation is checked again for each row and must not be null. With table 5 and i
            // = 2: perukkal gives 3 X 5 = 15 and kuttal gives 3 + 5 = 8. Kalithal gives 3 - 5 =
            // -2, so subtraction rows below the table number are negative.
            if (Vaaipadukal.operation.equals("perukkal")) {
                ans.setText(TamilTextHelper.newBuilder("")
                        .append((i + 1) * pageNumber).toString());
                op = "X";
            } else if (Vaaipadukal.operation.equals("kuttal")) {
                ans.setText(TamilTextHelper.newBuilder("")
                        .append((i + 1) + pageNumber).toString());
                op = "+";
            } else if (Vaaipadukal.operation.equals("kalithal")) {
                ans.setText(TamilTextHelper.newBuilder("")
                        .append((i + 1) - pageNumber).toString());
                op = "-";
            } else if (Vaaipadukal.operation.equals("vaguthal")) {
                // For division the first operand becomes the product, so row i = 2 of table 5
                // shows 15 ÷ 5. The answer (3 × 5) / 5 = 3 divides exactly. A table number of zero
                // would divide by zero.
                firstOperandText.setText(TamilTextHelper.newBuilder("")
                        .append(pageNumber * (i + 1)).toString());
                ans.setText((((i + 1) * pageNumber) / pageNumber) + "");
                op = "÷";
            } else {
                // Any other operation returns the row with both operands filled in but no answer
                // or sign text.
                return child;
            }

            sign.setText(op);

            return child;
        }
    }
}

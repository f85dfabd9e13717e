/*
 * On a tap, records the tapped cell's 1-based number in the shared selectedNumber and notifies the
 * host through the fragment's ValueListener.
 */
package app.ui.screens;

import android.view.View;

    public class GridItemClickListener implements View.OnClickListener {
        public final CategoryFragment.CategoryAdapter adapter;
        public final int position;

        public GridItemClickListener(CategoryFragment.CategoryAdapter categoryAdapter, int itemPosition) {
            adapter = categoryAdapter;
            position = itemPosition;
        }

        @Override
        public void onClick(View view) {
            // Converts the 0-based position to the number shown in the cell: tapping index 0
            // stores 1, and VaaipaduFragment later subtracts 1 to open page 0.
            telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.selectedNumber = position + 1;
            ValueListener listener = adapter.fragment.listener;
            // Sends only a fixed key, not the number; the receiver has to read selectedNumber to
            // learn which cell was tapped.
            listener.onValueChanged("vaaipadu_value");

        }
    }

/*
 * Moves VaaipaduFragment's static pager one page back on each click, so that fragment's
 * onCreateView must have assigned the pager first.
 */
package app.ui.screens;

import android.view.View;

    public class PreviousClickListener implements View.OnClickListener {
        public PreviousClickListener(VaaipaduFragment owner) {
        }

        @Override
        public void onClick(View view) {
            // previous page show
            int val = VaaipaduFragment.viewPager.getCurrentItem() - 1;
            VaaipaduFragment.viewPager.setCurrentItem(val);
        }
    }

/*
 * Moves VaaipaduFragment's static pager one page forward on each click, so that fragment's
 * onCreateView must have run first.
 */
package app.ui.screens;

import android.view.View;

    public class NextClickListener implements View.OnClickListener {
        public NextClickListener(VaaipaduFragment owner) {
        }

        @Override
        public void onClick(View view) {
            // Next page show
            int val = VaaipaduFragment.viewPager.getCurrentItem() + 1;
            VaaipaduFragment.viewPager.setCurrentItem(val);
        }
    }

/*
 * On each scroll callback, works out which of the owner's back and forward buttons are visible and
 * which expressions they show. It writes the expressions into the owner's fields and then into its
 * text views.
 */
package app.ui.screens;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the back and forward buttons of the owning fragment in step with the pager; the
 * callbacks are the pager's page-change hooks.
 */
public class VaaipaduPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Holds the fragment whose layouts, texts and expression fields this listener updates; those
     * views must already be found.
     */
    public final VaaipaduFragment owner;

    public VaaipaduPageListener(VaaipaduFragment vaaipaduFragment) {
        owner = vaaipaduFragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int pos, float posOffs, int posOffsPx) {
        // no back button on the first page, no forward button on the last of the 20 pages
        if (pos == 0) {
            owner.backLayout.setVisibility(View.GONE);
            owner.forwardLayout.setVisibility(View.VISIBLE);
        } else if (pos == 19) {
            owner.backLayout.setVisibility(View.VISIBLE);
            owner.forwardLayout.setVisibility(View.GONE);
        } else {
            owner.backLayout.setVisibility(View.VISIBLE);
            owner.forwardLayout.setVisibility(View.VISIBLE);
        }

        if (telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                .equals("perukkal")) {
            String operator = " X ";
            // The page at index pos shows the number pos + 1, so back shows pos and forward shows
            // pos + 2. For example, pos 4 gives "4 X 4" and "6 X 6"; at pos 0 the back text is "0
            // X 0", but that button is hidden.
            owner.backExpression = pos + operator + pos;
            owner.forwardExpression = "" + (pos + 2) + operator + (pos + 2);
        } else if (telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                .equals("kuttal")) {
            String operator = " + ";
            owner.backExpression = pos + operator + pos;
            owner.forwardExpression = "" + (pos + 2) + operator + (pos + 2);
        } else if (telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                .equals("kalithal")) {
            String operator = " - ";
            owner.backExpression = pos + operator + pos;
            owner.forwardExpression = "" + (pos + 2) + operator + (pos + 2);
        } else if (telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku.Vaaipadukal.operationType
                .equals("vaguthal")) {
            // Same layout as the other three branches, with only the operator string changed.
            String operator = "  ÷  ";
            owner.backExpression = pos + operator + pos;
            owner.forwardExpression = "" + (pos + 2) + operator + (pos + 2);
        }

        // Runs even when no branch matched; the texts then show the earlier expressions, or empty
        // strings before any match.
        owner.backText.setText(owner.backExpression);
        owner.forwardText.setText(owner.forwardExpression);

    }

    /**
     * Selection is not used; all updates happen in onPageScrolled.
     */
    @Override
    public void onPageSelected(int i) {
    }
}

/*
 * Holds each page in place by cancelling its scroll offset, then swings it about its left edge
 * (positions -1 to 0) or its right edge (0 to 1) by 90 degrees times the distance; for example,
 * position -0.5 gives 45 degrees. Pages farther off are hidden.
 */
package app.quotes;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

// Turns pages around their outer edge while swiping
public class PageRotateTransformer  implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            page.setPivotX(0);
            page.setRotationY(90 * Math.abs(position));
        } else if (position <= 1) {
            page.setAlpha(1);
            page.setPivotX(page.getWidth());
            page.setRotationY(-90 * Math.abs(position));
        } else {
            page.setAlpha(0);
        }
    }
}

package app.proverb;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Cube effect: each page is pinned over the viewport by cancelling its slide, then swung about its
 * shared edge by up to 90 degrees. Pages beyond one page away are hidden.
 */
public class CubePageTransformer implements ViewPager.PageTransformer {
    public CubePageTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {
        // Cancels the pager's own scroll so pages stay overlaid; at position 0.5 on a 1000px page
        // the shift is -500px.
        page.setTranslationX((-position) * ((float)page.getWidth()));
        if(position >= -1f) {
            if(position <= 0f) {
                page.setAlpha(1f);
                // Outgoing page turns about the edge it shares with its right-hand neighbour, so
                // the pivot sits on its right edge.
                page.setPivotX(((float)page.getWidth()));
                page.setRotationY(90f * Math.abs(position));
            }
            else if(position <= 1f) {
                page.setAlpha(1f);
                page.setPivotX(((float)page.getWidth()));
                page.setRotationY(-90f * Math.abs(position));
            }
            else {
                page.setAlpha(0f);
            }
        }
        else {
            page.setAlpha(0f);
        }
    }
}

package app.kural.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Cancels the pager's own horizontal scroll so every page stays stacked in place; the
        // visible motion comes only from the rotation and alpha set below.
        page.setTranslationX(-position * page.getWidth());

        if (position < -1) {
            // Off-screen to the left
            page.setAlpha(0);
        } else if (position <= 0) {
            // Left of center: rotate around the left edge
            page.setAlpha(1);
            page.setPivotX(0);
            // Angle grows with distance from center, e.g. position -0.5 gives 45 degrees, reaching
            // 90 (edge-on) at -1.
            page.setRotationY(90 * Math.abs(position));

        } else if (position <= 1) {
            // Right of center: rotate around the right edge
            page.setAlpha(1);
            page.setPivotX(page.getWidth());
            // Negative angle mirrors the left side, so a page at 0.5 turns -45 degrees about its
            // right edge.
            page.setRotationY(-90 * Math.abs(position));
        } else {
            // Off-screen to the right
            page.setAlpha(0);

        }
    }

}

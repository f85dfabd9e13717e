/*
 * Eases animation progress out, starting fast and settling gently at 1.
 */
package app.content;

import android.view.animation.Interpolator;

// Cubic ease-out: (t - 1)^3 + 1
public final class CubicEaseOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        // Example: t of 0.5 gives 0.875.
        return t * t * t + 1;
    }
}

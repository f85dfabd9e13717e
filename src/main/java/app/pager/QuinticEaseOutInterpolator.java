/*
 * Maps animation progress t in 0..1 to (t−1)^5 + 1, which starts fast and slows into 1; for
 * example 0 gives 0, 0.5 gives 0.96875 and 1 gives 1.
 */
package app.pager;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
   @Override
   public float getInterpolation(float input) {
      --input;
      return input * input * input * input * input + 1.0F;
   }
}

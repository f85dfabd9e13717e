/*
 * Applies system window insets to a ViewPager and then to each of its children, and returns only
 * the inset on each side that the pager and every child still need. The pager's own handling runs
 * first, and its result is what each child receives.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsListener implements OnApplyWindowInsetsListener {

   public final ViewPager pager;
  
   public final Rect insetsRect;

  public WindowInsetsListener(ViewPager pager) {
    this.pager = pager;
    this.insetsRect = new Rect();
  }
  
  /**
   * Returns the insets untouched when isConsumed() is true. Otherwise each side becomes the smallest value
   * that the pager's onApplyWindowInsets result or any child's dispatchApplyWindowInsets result reports.
   */
  @Override
  public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
    WindowInsetsCompat insets = ViewCompat.onApplyWindowInsets(v, originalInsets);
    if (insets.isConsumed())
      return insets; 
    // The rect is a reused field, so the values from an earlier call are overwritten here before
    // they are read.
    Rect res = this.insetsRect;
    res.left = insets.getSystemWindowInsetLeft();
    res.top = insets.getSystemWindowInsetTop();
    res.right = insets.getSystemWindowInsetRight();
    res.bottom = insets.getSystemWindowInsetBottom();
    int count = this.pager.getChildCount();
    for (int i = 0; i < count; i++) {
      // Every child receives the same pager-processed insets rather than the running minimum, so
      // what one child consumes does not change what the next child sees.
      WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(this.pager.getChildAt(i), insets);
      res.left = Math.min(childInsets.getSystemWindowInsetLeft(), res.left);
      res.top = Math.min(childInsets.getSystemWindowInsetTop(), res.top);
      res.right = Math.min(childInsets.getSystemWindowInsetRight(), res.right);
      res.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), res.bottom);
    } 
    // For example, top insets of 24 from the pager, 0 from one child and 24 from another give a
    // returned top of 0.
    return insets.replaceSystemWindowInsets(res.left, res.top, res.right, res.bottom);
  }
}

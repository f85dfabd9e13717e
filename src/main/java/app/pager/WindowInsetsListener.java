package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import c.i.i.C;
import c.i.i.l_2;
import c.i.i.u;

public class WindowInsetsListener implements l_2 {

   public final ViewPager pager;
  
   public final Rect insetsRect;

  public WindowInsetsListener(ViewPager pager) {
    this.pager = pager;
    this.insetsRect = new Rect();
  }
  
  /**
   * Returns the insets untouched when f() is true. Otherwise each side becomes the smallest value
   * that the pager's u.b result or any child's u.a result reports.
   */
  @Override
  public C a(View v, C originalInsets) {
    C insets = u.b(v, originalInsets);
    if (insets.f())
      return insets; 
    // Reused scratch Rect, so each call overwrites it; all four sides are set here before the
    // child loop reads them.
    Rect res = this.insetsRect;
    res.left = insets.c();
    res.top = insets.e();
    res.right = insets.d();
    res.bottom = insets.b();
    // With no children, the pager's own values pass through unchanged.
    int count = this.pager.getChildCount();
    for (int i = 0; i < count; i++) {
      C childInsets = u.a(this.pager.getChildAt(i), insets);
      res.left = Math.min(childInsets.c(), res.left);
      res.top = Math.min(childInsets.e(), res.top);
      res.right = Math.min(childInsets.d(), res.right);
      res.bottom = Math.min(childInsets.b(), res.bottom);
    } 
    return insets.a(res.left, res.top, res.right, res.bottom);
  }
}

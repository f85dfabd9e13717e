package app.pager;

import androidx.viewpager.widget.ViewPager;

public class PopulateRunnable implements Runnable {
  public final ViewPager pager;
  
  public PopulateRunnable(ViewPager pager) {
    this.pager = pager;
  }
  
  @Override
  public void run() {
    // Sets the pager's scroll state to 0, idle for ViewPager, before f runs.
    this.pager.setScrollState(0);
    this.pager.f();
  }
}

/*
 * Click listener for one tab of a PagerSlidingTabStrip; it switches the strip's ViewPager to the
 * page whose index was fixed when the listener was made.
 */
package unnamed;

import android.view.View;

import com.zentetix.wificlient.widget.PagerSlidingTabStrip;

public class TabClickListener implements View.OnClickListener {
   
   final PagerSlidingTabStrip tabStrip;
   
   /**
    * The page index given to the constructor; each tab gets its own listener with its own index.
    */
   final int position;
   
   public TabClickListener(PagerSlidingTabStrip tabStrip, int position) {
      this.tabStrip = tabStrip;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      // setCurrentItem lets the ViewPager animate to the page, as its default behavior.
      PagerSlidingTabStrip.getViewPager(tabStrip).setCurrentItem(position);
   }
   
}

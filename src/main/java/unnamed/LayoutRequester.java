package unnamed;

import com.zentetix.wificlient.widget.HorizontalListView;

/**
 * Runnable that asks the horizontal list view for a new layout pass, for posting to a later point
 * in the view's message queue.
 */
public class LayoutRequester implements Runnable {
   
   final HorizontalListView listView;
   
   public LayoutRequester(HorizontalListView listView) {
      this.listView = listView;
   }

   @Override
   public void run() {
      listView.requestLayout();
   }
   
}

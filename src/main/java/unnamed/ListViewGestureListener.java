package unnamed;

import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.zentetix.wificlient.widget.HorizontalListView;

/**
 * Turns gestures detected on a HorizontalListView into scrolling, item clicks and long presses.
 * Down and fling events go straight to the list view. A scroll marks the list as touch-scrolling,
 * releases any pressed child, adds the distance to the scroll offset and asks for a layout. A
 * single tap or long press maps the touch point to a visible child and turns it into an adapter
 * position for the item listeners.
 */
public class ListViewGestureListener extends GestureDetector.SimpleOnGestureListener {
   
   final HorizontalListView listView;

   private ListViewGestureListener(HorizontalListView listView) {
      this.listView = listView;
   }
   
   /**
    * The ScrollHelper argument is not stored; only the list view is kept.
    */
   public ListViewGestureListener(HorizontalListView listView, ScrollHelper scrollHelper) {
      this(listView);
   }
   
   @Override
   public boolean onDown(MotionEvent e) {
      return listView.handleDown(e);
   }
   
   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      return listView.handleFling(e1, e2, velocityX, velocityY);
   }
   
   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // Set before the offset changes, so the next layout pass sees a touch-driven scroll.
      HorizontalListView.setTouchScrolling(listView, Boolean.valueOf(true));
      HorizontalListView.setScrollState(listView, ScrollState.SCROLL_STATE_TOUCH_SCROLL);
      // A drag cancels any pressed highlight, so a child pressed at touch-down does not stay shown
      // as pressed.
      HorizontalListView.releasePressedChild(listView);
      // distanceX is positive when the finger moves left, so the offset grows and the content
      // moves left; the int cast drops the fraction, e.g. 3.7 adds 3.
      listView.scrollOffsetX += (int) distanceX;
      // Rounds instead of truncating, so 3.7 passes 4 here while the offset above gained 3.
      HorizontalListView.handleScrollDistance(listView, Math.round(distanceX));
      listView.requestLayout();
      // Always returns true, so the detector treats each scroll as consumed.
      return true;
   }
   
   @Override
   public boolean onSingleTapConfirmed(MotionEvent e) {
      HorizontalListView.releasePressedChild(listView);
      AdapterView.OnItemClickListener listener = listView.getOnItemClickListener();
      // The index is among the visible children, not the adapter; a negative value means no child
      // is under the touch point.
      int position = HorizontalListView.getChildIndex(listView, (int) e.getX(), (int) e.getY());
      if (position >= 0 && !HorizontalListView.isClickBlocked(listView)) {
         View v = listView.getChildAt(position);
         // Turns the child index into an adapter position, e.g. first visible item 5 and child
         // index 2 give position 7.
         int id = HorizontalListView.getFirstItemPosition(listView) + position;
         if (listener != null) {
            // Returning true here skips the list's own click listener below.
            listener.onItemClick(listView, v, id, listView.adapter.getItemId(id));
            return true;
         }
      }
      // Runs when the tap hit no child, when no item click listener is set, or is skipped entirely
      // when clicks are blocked.
      if (HorizontalListView.getClickListener(listView) != null && !HorizontalListView.isClickBlocked(listView)) {
         HorizontalListView.getClickListener(listView).onClick(listView);
      }
      // False even when the whole-list click listener ran.
      return false;
   }
   
   @Override
   public void onLongPress(MotionEvent e) {
      HorizontalListView.releasePressedChild(listView);
      int position = HorizontalListView.getChildIndex(listView, (int) e.getX(), (int) e.getY());
      // Long presses are ignored on empty space or while clicks are blocked.
      if (position >= 0 && !HorizontalListView.isClickBlocked(listView)) {
         View child = listView.getChildAt(position);
         AdapterView.OnItemLongClickListener listener = listView.getOnItemLongClickListener();
         if (listener != null) {
            int id = HorizontalListView.getFirstItemPosition(listView) + position;
            boolean handled = listener.onItemLongClick(listView, child, id, listView.adapter.getItemId(id));
            // Haptic feedback only when the listener reports that it handled the long press.
            if (handled) {
               listView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
         }
      }
   }

}

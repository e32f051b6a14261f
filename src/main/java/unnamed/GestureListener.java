/*
 * Turns gestures detected for HorizontalListView2 into scrolling and item callbacks. Down and
 * fling are delegated to the view. A scroll adds the finger distance to the view's scrollX under
 * its lock, then requests a layout. Taps and long presses are hit-tested against each visible
 * child in screen coordinates, and a child at index i maps to adapter position leftIndex + 1 + i.
 */
package unnamed;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
	final HorizontalListView2 listView;

	GestureListener(HorizontalListView2 listView) {
		this.listView = listView;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return listView.doDown(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return listView.doFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		synchronized (listView) {
			// distanceX is positive when the finger moves left, so scrollX grows and the content
			// moves left on the next layout.
			listView.scrollX += (int) distanceX;
		}
		listView.requestLayout();
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		for (int i = 0; i < listView.getChildCount(); i++) {
			View child = listView.getChildAt(i);
			if (isTouchInside(e, child)) {
				// For leftIndex 4 and child index 2 the reported position is 7. Both the click and
				// the selection listener receive it, and the loop stops at the first child hit.
				if(listView.itemClicked != null) {
					listView.itemClicked.onItemClick(listView, child, listView.leftIndex + 1 + i,
							listView.adapter.getItemId(listView.leftIndex + 1 + i));
				}
				if(listView.itemSelected != null) {
					listView.itemSelected.onItemSelected(listView, child, listView.leftIndex + 1 + i,
							listView.adapter.getItemId(listView.leftIndex + 1 + i));
				}
				break;
			}
		}
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		int childCount = listView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = listView.getChildAt(i);
			if (isTouchInside(e, child)) {
				if (listView.itemLongClicked != null) {
					listView.itemLongClicked.onItemLongClick(
							listView,child,
							listView.leftIndex + 1 + i,
							listView.adapter.getItemId(i + listView.leftIndex + 1));
				}
				break;
			}
		}
	}

	/**
	 * Raw event coordinates are compared with the child's on-screen bounds, so any offset of the
	 * list inside its parents cancels out.
	 */
	private boolean isTouchInside(MotionEvent e, View child) {
		Rect rect = new Rect();
		int[] location = new int[2];
		child.getLocationOnScreen(location);
		int left = location[0];
		int right = left + child.getWidth();
		int top = location[1];
		int bottom = top + child.getHeight();
		rect.set(left, top, right, bottom);
		return rect.contains((int) e.getRawX(), (int) e.getRawY());
	}
}

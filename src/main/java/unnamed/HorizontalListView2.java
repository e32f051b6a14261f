/*
 * A horizontally scrolling AdapterView that keeps only the on-screen items as children and
 * recycles the rest. Touch events feed a GestureDetector whose listener changes scrollX or starts
 * the Scroller. Each layout pass compares scrollX with lastScrollX, removes children that would
 * leave the view, adds adapter views on either side, and shifts all children by the difference.
 * While a fling runs, each pass posts LayoutRunnable to request the next one. scrollX and
 * dataChanged are also written by the listener and observer classes, which lock on this view just
 * as the synchronized methods here do.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

public class HorizontalListView2 extends AdapterView<ListAdapter> {
	public boolean mAlwaysOverrideTouch = true;
	protected ListAdapter adapter;
	/**
	 * Adapter position just left of the first child, so -1 when the first child is item 0.
	 * rightIndex is the next position to add on the right.
	 */
	int leftIndex = -1;
	private int rightIndex = 0;
	/**
	 * Left x of the first child within this view; zero or negative while scrolled.
	 */
	private int displayedOffset = 0;
	protected int scrollX = 0;
	/**
	 * Largest allowed scrollX; unbounded until the last adapter item has been measured.
	 */
	private int maxX = Integer.MAX_VALUE;
	protected int lastScrollX = 0;
	private GestureDetector gesture;
	OnItemSelectedListener itemSelected;
	OnItemClickListener itemClicked;
	OnItemLongClickListener itemLongClicked;
	boolean dataChanged = false;
	private Runnable layoutRunnable = null;
	/**
	 * Views removed past either edge, handed back to the adapter as convertView when new items are
	 * added.
	 */
	private Queue<View> recycler = new LinkedList<View>();
	protected Scroller scroller;
	
	private float lastX;
	private float lastY;
	private float totalDx;
	private float totalDy;
	
	private DataSetObserver dataObserver = new AdapterDataObserver(this);
	
	private GestureDetector.OnGestureListener gestureListener = new GestureListener(this);

	public HorizontalListView2(Context context) {
		super(context);
		resetState();
	}

	/**
	 * Also used to rebuild after a data change or a new adapter. The fresh Scroller discards any
	 * running fling.
	 */
	private synchronized void resetState() {
		leftIndex = -1;
		rightIndex = 0;
		displayedOffset = 0;
		scrollX = 0;
		lastScrollX = 0;
		maxX = Integer.MAX_VALUE;
		scroller = new Scroller(getContext());
		gesture = new GestureDetector(getContext(), gestureListener);
		layoutRunnable = new LayoutRunnable(this);
	}

	@Override
	public void setOnItemSelectedListener(
			AdapterView.OnItemSelectedListener listener) {
		itemSelected = listener;
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		itemClicked = listener;
	}

	@Override
	public void setOnItemLongClickListener(
			AdapterView.OnItemLongClickListener listener) {
		itemLongClicked = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		this.adapter.registerDataSetObserver(dataObserver);
		clearAndLayout();
	}

	final synchronized void clearAndLayout() {
		resetState();
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	public void setSelection(int position) {
	}
	

	private void addAndMeasure(View child, int index) {
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, index, params, true);
		// AT_MOST lets each child choose a size up to this view's size. Children are then placed
		// by their measured widths and heights.
		int childWidthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST);
		int childHeightSpec = MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST);
		child.measure(childWidthSpec, childHeightSpec);
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top,
			int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		// After a data change, all children are dropped and refilled from position 0. The old
		// lastScrollX becomes scrollX while lastScrollX restarts at 0, so the resulting dx shifts
		// the refilled items back to where the user was.
		if (dataChanged) {
			int oldCurrentX = lastScrollX;
			resetState();
			removeAllViewsInLayout();
			scrollX = oldCurrentX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) {
			int scrollx = scroller.getCurrX();
			scrollX = scrollx;
		}
		if (scrollX <= 0) {
			scrollX = 0;
			scroller.forceFinished(true);
		}
		if (scrollX >= maxX) {
			scrollX = maxX;
			scroller.forceFinished(true);
		}
		// A positive dx moves children right. Example: lastScrollX 100 and scrollX 130 give dx
		// -30, so every child moves 30px left, and any child whose right edge would reach 0 or
		// less is removed first.
		int dx = lastScrollX - scrollX;
		removeOffscreen(dx);
		fillBothSides(dx);
		layoutChildren(dx);
		lastScrollX = scrollX;
		// Keeps a fling animating by queuing another layout request on the UI thread.
		if (!scroller.isFinished() && layoutRunnable != null) {
			post(layoutRunnable);
		}
	}
	
	private void fillBothSides(int deltaX) {
		View rightChild = getChildAt(getChildCount() -1);
		int rightEdge = (rightChild != null) ? rightChild.getRight() : 0;
		fillRight(rightEdge, deltaX);
		View leftChild = getChildAt(0);
		int leftEdge = (leftChild != null) ? leftChild.getLeft() : 0;
		fillLeft(leftEdge, deltaX);
	}

	private void fillRight(int rightEnd, int deltaX) {
		while((rightEnd + deltaX) < getWidth() && rightIndex < adapter.getCount()) {
			View recycle = recycler.poll();
			View child = adapter.getView(rightIndex, recycle, this);
			addAndMeasure(child, -1);
			rightEnd += child.getMeasuredWidth();
			if (rightIndex == adapter.getCount() - 1) {
				// lastScrollX plus the unshifted right edge gives the content width. Example: with
				// width 400, lastScrollX 0 and three 150px items, rightEnd is 450 and maxX is 50.
				// Content narrower than the view gives a negative value, which is clamped to 0.
				maxX = lastScrollX + rightEnd - getWidth();
			}
			if (maxX < 0) {
				maxX = 0;
			}
			rightIndex++;
		}
	}

	private void fillLeft(int leftEnd, int deltaX) {
		while((leftEnd + deltaX) > 0 && leftIndex >= 0) {
			View recycle = recycler.poll();
			View child = adapter.getView(leftIndex, recycle, this);
			addAndMeasure(child, 0);
			leftEnd -= child.getMeasuredWidth();
			leftIndex--;
			// Moving the offset left by the new child's width places it just before the previous
			// first child.
			displayedOffset -= child.getMeasuredWidth();
		}
	}

	private void removeOffscreen(int deltaX) {
		
		View child = getChildAt(0);
		while (child != null && (child.getRight() + deltaX) <= 0) {
			// Adding the removed width keeps the next child's left edge where it was.
			displayedOffset += child.getMeasuredWidth();
			recycler.offer(child);
			removeViewInLayout(child);
			leftIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		while (child != null && (child.getLeft() + deltaX) >= getWidth()) {
			recycler.offer(child);
			removeViewInLayout(child);
			rightIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void layoutChildren(int deltaX) {
		
		int childCount = getChildCount();
		if (childCount > 0) {
			// Children are then placed edge to edge from the shifted offset, all at top 0.
			displayedOffset += deltaX;
			int leftOffset = displayedOffset;
			
			for (int i = 0; i < childCount; i++) {
				View child = getChildAt(i);
				int childWidth = child.getMeasuredWidth();
				child.layout(leftOffset, 0, leftOffset + childWidth, child.getMeasuredHeight());
				leftOffset += childWidth;
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The super call reaches onTouchEvent, since onInterceptTouchEvent claims every event.
		// Each event is also fed to the gesture detector for scrolling, taps and long presses.
		boolean handled = super.dispatchTouchEvent(ev);
		handled |= gesture.onTouchEvent(ev);
		return handled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Claiming every event keeps children from consuming touches. Item clicks are found by
		// hit-testing in GestureListener instead.
		return true;
	}
		
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN : 
			totalDx = 0;
			totalDy = 0;
			lastX = event.getX();
			lastY = event.getY();
			Log.e("jdoe", "onTouchEvent : MotionEvent.ACTION_DOWN --> " 
					+ "lastX = "+lastX +", lastY = " + lastY);
			break;
		case MotionEvent.ACTION_MOVE:
			float x = event.getX();
			float y = event.getY();
			float dx = Math.abs(x - lastX);
			float dy = Math.abs(y - lastY);
			// Absolute movement is summed over the gesture. When horizontal travel exceeds
			// vertical travel, the parent is asked not to intercept, so it does not take over the
			// scroll.
			totalDx += dx;
			totalDy += dy;
			lastX = x;
			lastY = y;
			if (totalDx > totalDy && null != getParent()) {
				getParent().requestDisallowInterceptTouchEvent(true);
			} else {
				getParent().requestDisallowInterceptTouchEvent(false);
			}
			break;

		default:
			break;
		}
		return super.onTouchEvent(event);
	}

	protected boolean doFling(MotionEvent e1,MotionEvent e2,float velocityX,float velocityY){
		synchronized(HorizontalListView2.this) {
			// Velocity is negated because scrollX grows as the content moves left. The fling is
			// bounded to 0..maxX horizontally and 0 vertically.
			scroller.fling(scrollX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}
	
	protected boolean doDown(MotionEvent e) {
		// A new touch stops any running fling, so the content halts under the finger.
		scroller.forceFinished(true);
		return true;
	}
}

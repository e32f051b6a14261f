package com.wellevio.ui.storeutil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import unnamed.RefreshResetTask;
import unnamed.RefreshSlideTask;
import unnamed.ShelfRefreshListener;

/**
 * Pull to refresh: its first child is the header, its second a list. Pulling the list down from
 * its top pushes the header down; let go past the refresh position, the header settles there and
 * the listener is told, else it slides back.
 */
public class RefreshableView extends LinearLayout {
	/** Refresh states: pulling, at rest, refreshing. */
	static final int STATE_PULL = 1;
	static final int STATE_DONE = 2;
	static final int STATE_REFRESHING = 3;
	private View header;
	private MarginLayoutParams headerParams;
	private AbsListView list;
	private ShelfRefreshListener listener;
	private int refreshOffset;
	private int state = STATE_DONE;
	private float downY = -1;

	public RefreshableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		refreshOffset = (int) (60 * context.getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		header = getChildAt(0);
		headerParams = (MarginLayoutParams) header.getLayoutParams();
		list = (AbsListView) getChildAt(1);
		resetHeaderVisibility(this);
	}

	public void setOnRefreshListener(ShelfRefreshListener listener) {
		this.listener = listener;
	}

	/** The refresh is over: the header slides back. */
	public void onRefreshComplete() {
		new RefreshResetTask(this).execute();
	}

	private boolean atTop() {
		return list.getChildCount() == 0 || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getRawY();
		}
		return event.getAction() == MotionEvent.ACTION_MOVE && state != STATE_REFRESHING && atTop()
				&& event.getRawY() - downY > 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			int distance = (int) (event.getRawY() - downY) / 2;
			if (distance > 0 && state != STATE_REFRESHING) {
				state = STATE_PULL;
				resetHeaderVisibility(this);
				headerParams.topMargin = distance;
				header.setLayoutParams(headerParams);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (state == STATE_PULL) {
				if (headerParams.topMargin >= refreshOffset) {
					new RefreshSlideTask(this).execute();
				} else {
					new RefreshResetTask(this).execute();
				}
			}
			return true;
		}
		return true;
	}

	public static ViewGroup.MarginLayoutParams getHeaderParams(RefreshableView v) {
		return v.headerParams;
	}

	public static View getHeaderView(RefreshableView v) {
		return v.header;
	}

	public static int getRefreshOffset(RefreshableView v) {
		return v.refreshOffset;
	}

	public static ShelfRefreshListener getListener(RefreshableView v) {
		return v.listener;
	}

	public static int getRefreshState(RefreshableView v) {
		return v.state;
	}

	/** Refreshing tells the listener; at rest the header hides. */
	public static void setRefreshState(RefreshableView v, int state) {
		v.state = state;
		if (state == STATE_REFRESHING && v.listener != null) {
			v.listener.onRefresh();
		}
	}

	public static void resetHeaderVisibility(RefreshableView v) {
		v.header.setVisibility(v.state == STATE_DONE ? View.GONE : View.VISIBLE);
	}

	public static void pause(RefreshableView v, long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
}

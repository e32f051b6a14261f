/*
 * Re-requests layout of the list view; posted from onLayout to keep a fling moving.
 */
package unnamed;

class LayoutRunnable implements Runnable {
	final HorizontalListView2 listView;
	
	LayoutRunnable(HorizontalListView2 listView) {
		this.listView = listView;
	}

	@Override
	public void run() {
		this.listView.requestLayout();
	}
}

/*
 * Connects adapter notifications to HorizontalListView2. A change sets dataChanged under the
 * view's lock, so the next layout rebuilds the children at the current scroll position. An
 * invalidation clears all state and starts again from the first item.
 */
package unnamed;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {
	final HorizontalListView2 listView;

	AdapterDataObserver(HorizontalListView2 listView) {
		this.listView = listView;
	}

	@Override
	public void onChanged() {
		synchronized (this.listView) {
			this.listView.dataChanged = true;
		}
		this.listView.invalidate();
		this.listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		this.listView.clearAndLayout();
		this.listView.invalidate();
		this.listView.requestLayout();
	}
}

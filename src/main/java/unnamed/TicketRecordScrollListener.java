/*
 * Loads further ticket record pages as the list is scrolled to its end. onScroll marks a load as
 * pending and shows the loading footer when the last item is visible and more records remain.
 * onScrollStateChanged then requests the page at the current offset once scrolling stops.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.zentetix.wificlient.scoremarket.ticket.TicketRecordActivity;

public class TicketRecordScrollListener implements OnScrollListener{

	final TicketRecordActivity activity;
	/**
	 * Set by onScroll and cleared right after the request, so each stop at the end issues one page
	 * request.
	 */
	private boolean pendingLoad;

	public TicketRecordScrollListener(final TicketRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(final AbsListView view, final int scrollState) {
		// load the next page only once scrolling has stopped at the end of the list
		if(scrollState == OnScrollListener.SCROLL_STATE_IDLE && this.pendingLoad){
			TicketRecordActivity.requestPage(this.activity, TicketRecordActivity.getOffset(this.activity));
			this.pendingLoad = false;
		}
	}

	@Override
	public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
		// For example, first visible 10, 5 visible and 15 in total means the end is on screen; an
		// offset of 15 below a total of 40 means more records remain.
		if((firstVisibleItem + visibleItemCount == totalItemCount) && (TicketRecordActivity.getOffset(this.activity) < TicketRecordActivity.getTotalCount(this.activity))){
			this.pendingLoad = true;
			TicketRecordActivity.showLoadingFooter(this.activity);
		}
	}
}

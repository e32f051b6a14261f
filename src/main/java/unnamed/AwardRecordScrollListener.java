/*
 * Pages the award record list. onScroll marks a pending load and shows the footer when the last
 * row is visible and fewer records are loaded than the server's total. onScrollStateChanged sends
 * the load once scrolling stops.
 */
package unnamed;

import android.widget.AbsListView;

import com.zentetix.wificlient.scoremarket.award.AwardRecordActivity;

/**
 * Scroll listener used to load the next page once the list is scrolled to the bottom and comes to rest
 */
public class AwardRecordScrollListener implements AbsListView.OnScrollListener{
    final AwardRecordActivity activity;
    private boolean pendingLoad;
    public AwardRecordScrollListener(AwardRecordActivity activity){
        this.activity = activity;
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && pendingLoad) {
            AwardRecordActivity.loadPageFor(activity, AwardRecordActivity.getOffset(activity), AwardRecordActivity.getAwardTypes(activity));
            pendingLoad = false;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem + visibleItemCount == totalItemCount
                && AwardRecordActivity.getOffset(activity) < AwardRecordActivity.getStartIndex(activity)) {
            pendingLoad = true;
            AwardRecordActivity.showFooter(activity);
        }
    }
}

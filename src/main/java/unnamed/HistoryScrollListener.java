package unnamed;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.zentetix.wificlient.scoremarket.exchange.OrderHistoryActivity;

/**
 * Loads the next page once the list rests at its end; lastOffset keeps one request per page.
 */
public class HistoryScrollListener implements OnScrollListener {
    final OrderHistoryActivity activity;
    private boolean atEnd;

    public HistoryScrollListener(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int offset = OrderHistoryActivity.getOffset(activity);
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && atEnd
                && offset != OrderHistoryActivity.getLastOffset(activity)) {
            OrderHistoryActivity.setLastOffset(activity, offset);
            OrderHistoryActivity.showFooterView(activity);
            OrderHistoryActivity.loadPage(activity, offset);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        atEnd = firstVisibleItem + visibleItemCount == totalItemCount;
    }
}

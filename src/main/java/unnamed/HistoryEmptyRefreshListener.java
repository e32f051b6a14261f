package unnamed;

import com.zentetix.wificlient.scoremarket.exchange.OrderHistoryActivity;

/**
 * A tap on the failed placeholder loads the first page again.
 */
public class HistoryEmptyRefreshListener implements RefreshListener {
    final OrderHistoryActivity activity;

    public HistoryEmptyRefreshListener(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        OrderHistoryActivity.getEmptyView(activity).setLoadState(LoadState.Loading);
        OrderHistoryActivity.setOffset(activity, 0);
        OrderHistoryActivity.setLastOffset(activity, 0);
        OrderHistoryActivity.loadPage(activity, 0);
    }
}

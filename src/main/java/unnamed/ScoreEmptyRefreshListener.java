package unnamed;

import com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivity;

/**
 * A tap on the failed placeholder loads the first page again.
 */
public class ScoreEmptyRefreshListener implements RefreshListener {
    final ScoreMarketActivity activity;

    public ScoreEmptyRefreshListener(ScoreMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ScoreMarketActivity.getEmptyView(activity).setLoadState(LoadState.Loading);
        ScoreMarketActivity.setOffset(activity, 0);
        ScoreMarketActivity.setLastOffset(activity, 0);
        ScoreMarketActivity.loadPage(activity, 0);
    }
}

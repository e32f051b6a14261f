package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivity;

/**
 * Pull to refresh: loads the goods list again from the first page.
 */
public class ScoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ScoreMarketActivity activity;

    public ScoreRefreshListener(ScoreMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ScoreMarketActivity.setOffset(activity, 0);
        ScoreMarketActivity.setLastOffset(activity, 0);
        ScoreMarketActivity.loadPage(activity, 0);
    }
}

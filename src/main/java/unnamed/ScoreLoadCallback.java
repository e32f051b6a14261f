package unnamed;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.scoremarket.exchange.ScoreMarketActivity;

/**
 * One page of goods, applied on the market screen's handler: the first page replaces the rows,
 * later pages add to them.
 */
public class ScoreLoadCallback implements BetCallback {
    final ScoreMarketActivity activity;
    final int offset;

    public ScoreLoadCallback(ScoreMarketActivity activity, int offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public void onResult(final boolean success, final String response) {
        ScoreMarketActivity.getHandler(activity).post(new Runnable() {
            @Override
            public void run() {
                ScoreMarketActivity.getSwipeRefresh(activity).setRefreshing(false);
                ScoreMarketActivity.hideFooterView(activity);
                if (!success) {
                    ScoreMarketActivity.setLastOffset(activity, -1);
                    if (offset == 0) {
                        ScoreMarketActivity.getEmptyView(activity).setLoadState(LoadState.Failed);
                    }
                    ScoreMarketActivity.showNetworkError(activity, response);
                    return;
                }
                ResponseWrapper<List<GoodsInfo>> page = ScoreMarketActivity.getGson(activity).fromJson(response,
                        new TypeToken<ResponseWrapper<List<GoodsInfo>>>() {
                        }.getType());
                if (offset == 0) {
                    ScoreMarketActivity.getAdapter(activity).setItems(page.data);
                    ScoreMarketActivity.setOffset(activity, 0);
                } else {
                    ScoreMarketActivity.getAdapter(activity).addItems(page.data);
                }
                ScoreMarketActivity.addOffset(activity, page.data.size());
                ScoreMarketActivity.getEmptyView(activity).setLoadState(
                        ScoreMarketActivity.getAdapter(activity).getCount() == 0 ? LoadState.Empty : LoadState.Gone);
            }
        });
    }
}

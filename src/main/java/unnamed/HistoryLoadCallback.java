package unnamed;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.scoremarket.exchange.OrderHistoryActivity;

/**
 * One page of orders, added to the history list on its handler.
 */
public class HistoryLoadCallback implements BetCallback {
    final OrderHistoryActivity activity;
    final int offset;

    public HistoryLoadCallback(OrderHistoryActivity activity, int offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public void onResult(final boolean success, final String response) {
        OrderHistoryActivity.getHandler(activity).post(new Runnable() {
            @Override
            public void run() {
                OrderHistoryActivity.hideFooterView(activity);
                if (!success) {
                    OrderHistoryActivity.setLastOffset(activity, -1);
                    OrderHistoryActivity.showLoadError(activity, response);
                    return;
                }
                ResponseWrapper<List<OrderInfo>> page = OrderHistoryActivity.getGson(activity).fromJson(response,
                        new TypeToken<ResponseWrapper<List<OrderInfo>>>() {
                        }.getType());
                OrderHistoryActivity.getAdapter(activity).addItems(page.data);
                OrderHistoryActivity.addOffset(activity, page.data.size());
                OrderHistoryActivity.getEmptyView(activity).setLoadState(
                        OrderHistoryActivity.getAdapter(activity).getCount() == 0 ? LoadState.Empty : LoadState.Gone);
            }
        });
    }
}

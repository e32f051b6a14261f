package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.scoremarket.ticket.TicketRecordActivity;

/**
 * One page of bets, added to the ticket records on their handler.
 */
public class RecordPageCallback implements BetCallback {
    final TicketRecordActivity activity;
    final int offset;

    public RecordPageCallback(TicketRecordActivity activity, int offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public void onResult(final boolean success, final String response) {
        TicketRecordActivity.getHandler(activity).post(new Runnable() {
            @Override
            public void run() {
                TicketRecordActivity.hideLoadingFooter(activity);
                if (!success) {
                    TicketRecordActivity.reportLoadError(activity, response);
                    return;
                }
                ResponseWrapper<TicketRecordPage> page = new Gson().fromJson(response,
                        new TypeToken<ResponseWrapper<TicketRecordPage>>() {
                        }.getType());
                TicketRecordActivity.setTotalCount(activity, page.data.totalCount);
                TicketRecordActivity.addOffset(activity, page.data.array.size());
                TicketRecordActivity.getRecordAdapter(activity).addRecords(page.data.array);
                TicketRecordActivity.getRecordAdapter(activity).notifyDataSetChanged();
                TicketRecordActivity.getEmptyView(activity).setLoadState(
                        TicketRecordActivity.getOffset(activity) == 0 ? LoadState.Empty : LoadState.Gone);
            }
        });
    }
}

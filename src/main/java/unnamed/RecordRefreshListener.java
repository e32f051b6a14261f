package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.TicketRecordActivity;

/**
 * A tap on the failed placeholder loads the bets again from the first page.
 */
public class RecordRefreshListener implements RefreshListener {
    final TicketRecordActivity activity;

    public RecordRefreshListener(TicketRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        TicketRecordActivity.getEmptyView(activity).setLoadState(LoadState.Loading);
        TicketRecordActivity.setOffset(activity, 0);
        TicketRecordActivity.requestPage(activity, 0);
    }
}

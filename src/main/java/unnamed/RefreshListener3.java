package unnamed;

import com.zentetix.wificlient.scoremarket.award.AwardRecordActivity;

/**
 * A tap on the failed placeholder loads the records again from the first page.
 */
public class RefreshListener3 implements RefreshListener {
    final AwardRecordActivity activity;

    public RefreshListener3(AwardRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        AwardRecordActivity.getEmptyView(activity).setState(LoadState.Loading);
        AwardRecordActivity.loadPageFor(activity, AwardRecordActivity.getOffset(activity),
                AwardRecordActivity.getAwardTypes(activity));
    }
}

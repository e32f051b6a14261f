package unnamed;

import com.zentetix.wificlient.scoremarket.award.AwardRecordActivity;

/**
 * One page of award records, applied by AwardRecordUpdateTask on the records screen's handler.
 */
public class AwardRecordLoadCallback implements BetCallback {
    final AwardRecordActivity activity;
    final int offset;

    public AwardRecordLoadCallback(AwardRecordActivity activity, int offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public void onResult(boolean success, String response) {
        AwardRecordActivity.getHandler(activity).post(new AwardRecordUpdateTask(this, success, response));
    }
}

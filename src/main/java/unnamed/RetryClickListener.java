package unnamed;

import android.view.View;

import com.zentetix.wificlient.scoremarket.award.AwardRecordActivity;

/**
 * The reload link loads the records again from where the list stands.
 */
public class RetryClickListener implements View.OnClickListener {
    final AwardRecordActivity activity;

    public RetryClickListener(AwardRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AwardRecordActivity.loadPageFor(activity, AwardRecordActivity.getOffset(activity),
                AwardRecordActivity.getAwardTypes(activity));
    }
}

/*
 * Forwards the award description result to AwardDescLoadTask, posted on the activity's handler, so
 * that view updates run on the handler's thread rather than the callback's.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

/**
 * Get the award desc list.
 */
public class AwardDescLoadCallback implements BetCallback {
    final ScoreAwardActivity activity;

    public AwardDescLoadCallback(ScoreAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String response) {
        ScoreAwardActivity.getHandler(activity).post(new AwardDescLoadTask(this, success, response));
    }
}

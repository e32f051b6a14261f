/*
 * Forwards the winner list result to AwardListLoadTask, posted on the score award screen's
 * handler, so the adapter and timers are touched on the handler's thread.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

/**
 * Once the winner list is loaded, start the timers.
 */
public class AwardListLoadCallback implements BetCallback {
    final ScoreAwardActivity activity;

    public AwardListLoadCallback(ScoreAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String response) {
        ScoreAwardActivity.getHandler(activity).post(new AwardListLoadTask(this, success, response));
    }
}

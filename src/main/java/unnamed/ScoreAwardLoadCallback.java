package unnamed;

import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

/**
 * Get the draw status; shows the card image when the status is 1.
 */
public class ScoreAwardLoadCallback implements BetCallback{
    final ScoreAwardActivity activity;

    public ScoreAwardLoadCallback(ScoreAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String response) {
        // Parsing and view changes are posted to the handler's thread.
        ScoreAwardActivity.getHandler(activity).post(new ScoreAwardLoadTask(this, success, response));
    }
}

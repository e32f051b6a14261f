package unnamed;

import java.util.TimerTask;

import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

/**
 * Asks again, while the account is online, whether a new prize waits in the records.
 */
public class RetryTask extends TimerTask {
    final ScoreAwardActivity activity;

    public RetryTask(ScoreAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (AccountManager.getInstance().isOnline()) {
            ScoreAwardActivity.getHandler(activity).post(new Runnable() {
                @Override
                public void run() {
                    BetService.getInstance(ScoreAwardActivity.getHttpTool(activity))
                            .loadDrawCount(new ScoreAwardLoadCallback(activity));
                }
            });
        }
    }
}

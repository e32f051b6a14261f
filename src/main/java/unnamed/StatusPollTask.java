package unnamed;

import java.util.TimerTask;

import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

/**
 * Every few seconds moves the winner grid on by one winner.
 */
public class StatusPollTask extends TimerTask {
    final ScoreAwardActivity activity;

    public StatusPollTask(ScoreAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The timer's thread; the grid changes on the screen's handler.
        ScoreAwardActivity.getHandler(activity).post(new Runnable() {
            @Override
            public void run() {
                ScoreAwardActivity.getAdapter(activity).rotate();
            }
        });
    }
}

package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;
import com.zentetix.wificlient.widget.TimeCountDownText;

/**
 * When the period closes, asks the server for the next one.
 */
public class CountDownEndListener implements TimeCountDownText.OnTimeCountDownEnd {
    final ScoreTicketActivity activity;

    public CountDownEndListener(ScoreTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeCountDownEnd() {
        BetService.getInstance(ScoreTicketActivity.getHttpTool(activity)).queryOpenInfo(new OpenInfoCallback(activity));
    }
}

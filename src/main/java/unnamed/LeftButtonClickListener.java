package unnamed;

import android.view.View;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

/**
 * Shows the two-dice bet types.
 */
public class LeftButtonClickListener implements View.OnClickListener {
    final ScoreTicketActivity activity;

    public LeftButtonClickListener(ScoreTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ScoreTicketActivity.getTabIndex(activity) != 0) {
            ScoreTicketActivity.setTabIndex(activity, 0);
            ScoreTicketActivity.requestRefreshTickets(activity);
        }
    }
}

package unnamed;

import android.view.View;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

/**
 * Shows the three-dice bet types.
 */
public class RightButtonClickListener implements View.OnClickListener {
    final ScoreTicketActivity activity;

    public RightButtonClickListener(ScoreTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ScoreTicketActivity.getTabIndex(activity) != 1) {
            ScoreTicketActivity.setTabIndex(activity, 1);
            ScoreTicketActivity.requestRefreshTickets(activity);
        }
    }
}

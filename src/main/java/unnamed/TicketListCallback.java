package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

/**
 * The open period for the ticket screen's showing: worked out as OpenInfoRunnable does, then the
 * screen shows its tabs.
 */
public class TicketListCallback implements BetCallback {
    final ScoreTicketActivity activity;

    public TicketListCallback(ScoreTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final boolean success, final String response) {
        ScoreTicketActivity.getHandler(activity).post(new Runnable() {
            @Override
            public void run() {
                new OpenInfoRunnable(new OpenInfoCallback(activity), success, response).run();
                if (success) {
                    ScoreTicketActivity.displayContent(activity);
                    // onStop stops the countdown; each later resume asks for the period again.
                    ScoreTicketActivity.setNeedRefresh(activity, true);
                }
            }
        });
    }
}

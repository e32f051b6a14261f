/*
 * Logs the score-info reply and posts a ScoreInfoRunnable carrying the success flag and the
 * response to the activity's handler, so the handling runs on that handler's thread.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

public class ScoreInfoCallback implements BetCallback{
	
	final ScoreTicketActivity activity;

	
	public ScoreInfoCallback(final ScoreTicketActivity activity){
		this.activity = activity;
	}

	@Override
    public void onResult(boolean state, String response) {
		AppLogger.debug("account_manager_global", "GetScoreInfo: " + response);
	    ScoreTicketActivity.getHandler(activity).post(new ScoreInfoRunnable(this, state, response));
    }
}

/*
 * Receives the open-info reply, logs it, and posts an OpenInfoRunnable to the activity's handler
 * so parsing and view updates run on that handler's thread rather than the caller's.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

public class OpenInfoCallback implements BetCallback{

	final ScoreTicketActivity activity;
	
	
	public OpenInfoCallback(final ScoreTicketActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public void onResult(boolean state, String response) {
		AppLogger.debug("account_manager_global", "GetOpenInfo: " + response);
	    ScoreTicketActivity.getHandler(activity).post(new OpenInfoRunnable(this, state, response));
    }
}

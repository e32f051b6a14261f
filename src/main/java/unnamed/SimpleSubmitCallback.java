/*
 * Receives the bet result for SimpleSubmitClickListener, logs the raw message and a line with the
 * period, multiplier and selection, then posts a SimpleSubmitResultRunnable through the fragment's
 * handler to show the outcome. The runnable reaches the activity and fragment through this object.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class SimpleSubmitCallback implements BetCallback {
	final SimpleSubmitClickListener submitClickListener;
	final String selectedText;
	final ScoreTicketActivity activity;

	SimpleSubmitCallback(SimpleSubmitClickListener submitClickListener, String selectedText,
			ScoreTicketActivity activity) {
		this.submitClickListener = submitClickListener;
		this.selectedText = selectedText;
		this.activity = activity;
	}

	@Override
	public void onSubmitResult(boolean success, String message) {
		// Concatenating with "" logs a null message as the text null instead of failing.
		AppLogger.log("account_manager_global", message + "");
		AppLogger.log("SubmitInfo", "DoubleCheck:  " + "*开奖期数：" + submitClickListener.ticketFragment.ticketService.getPeriod() + "  *" + "注数：" + submitClickListener.ticketFragment.multiple + "  *" + "投注：" + selectedText);
		submitClickListener.ticketFragment.handler.post(new SimpleSubmitResultRunnable(this,
				success, message));
	}
}

/*
 * Receives the bet service's result for a multi-choice bet and logs the message together with the
 * period, multiplier and joined selection. It then posts a DifferentSubmitResultTask carrying the
 * success flag and message to the fragment's handler, which applies the result to the screen.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class DifferentSubmitCallback implements BetCallback {

	final DifferentSubmitListener submitListener;
	/**
	 * The comma-joined selection sent with the bet; this class only uses it in the log line.
	 */
	final String betNumbers;
	final ScoreTicketActivity activity;

	DifferentSubmitCallback(final DifferentSubmitListener submitListener, final String betNumbers,
			final ScoreTicketActivity activity) {
		this.submitListener = submitListener;
		this.betNumbers = betNumbers;
		this.activity = activity;
	}

	@Override
	public void onSubmitResult(final boolean success, final String message) {
		AppLogger.debug("account_manager_global", "TripDifferent: " + message);
		AppLogger.debug("SubmitInfo", "TripleDifferent:  *开奖期数："
				+ submitListener.fragment.service.getCurrentPeriod() + "  *注数：" + submitListener.fragment.multiplier
				+ "  *投注：" + betNumbers);
		submitListener.fragment.handler.post(new DifferentSubmitResultTask(this, success, message));
	}
}

/*
 * Receives the bet service's result for a single-choice bet and logs the message together with the
 * period, multiplier and toggle label that were submitted. It then posts a CommonSubmitResultTask
 * carrying the success flag and message to the fragment's handler, which applies the result to the
 * screen.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class CommonSubmitCallback implements BetCallback {
	final CommonSubmitListener fragment;
	final ScoreTicketActivity activity;

	CommonSubmitCallback(final CommonSubmitListener fragment, final ScoreTicketActivity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public void onSubmitResult(final boolean success, final String message) {
		AppLogger.debug("account_manager_global", "TripleCommon: " + message);
		AppLogger.debug("SubmitInfo", "TripleCommon:  *开奖期数：" + fragment.fragment.service.getCurrentPeriod() + "  *注数："
				+ fragment.fragment.multiplier + "  *投注：" + fragment.fragment.toggle.getTextOn().toString());
		fragment.fragment.handler.post(new CommonSubmitResultTask(this, success, message));
	}
}

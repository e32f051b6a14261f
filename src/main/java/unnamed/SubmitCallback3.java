/*
 * Bet-placement callback created by SubmitClickListener3. It logs the raw response together with
 * the period, multiplier and numbers of the bet, and then posts a SubmitResultRunnable2 to the
 * fragment's handler so the outcome is shown on that handler's thread. Period and multiplier are
 * read again from the fragment when the reply arrives, not captured at submission.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class SubmitCallback3 implements BetCallback {

	
	final SubmitClickListener3 submitClick;
	final String ticketNumbers;
	final ScoreTicketActivity activity;


	SubmitCallback3(final SubmitClickListener3 submitClick, final String ticketNumbers, final ScoreTicketActivity activity){
		this.submitClick = submitClick;
		this.ticketNumbers = ticketNumbers;
		this.activity = activity;
	}
	
	@Override
    public void onResult(boolean state, String response) {
		AppLogger.debug("account_manager_global", "DoubleSingle: " + response);
		AppLogger.debug("SubmitInfo", "DoubleSingle:  *开奖期数："+ submitClick.fragment.requestManager.getPeriod() 
				+ "  *注数：" + submitClick.fragment.multiplier + "  *投注：" + ticketNumbers);
	    submitClick.fragment.handler.post(new SubmitResultRunnable2(this, state, response));
    }

}

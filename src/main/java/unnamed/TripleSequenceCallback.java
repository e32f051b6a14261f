/*
 * Receives the outcome of an any-bet submission. It logs the message, the period, the multiple and
 * the toggle text, then hands the outcome to TripleSequenceResult.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class TripleSequenceCallback implements BetCallback {
    final AnyBetClickListener single;
    final ScoreTicketActivity activity;

    TripleSequenceCallback(AnyBetClickListener single, ScoreTicketActivity activity) {
        this.single = single;
        this.activity = activity;
    }

    @Override
    public void onBetResult(boolean success, final String message) {
        AppLogger.debug("account_manager_global", "TripleSequence: " + message);
        // The period, multiple and toggle text are read from the fragment when the callback runs,
        // not captured at submit time.
        AppLogger.debug("SubmitInfo", "TripleSequence:  *开奖期数：" + this.single.fragment.betService.getPeriod() + "  *注数：" + this.single.fragment.multiple + "  *投注：" + this.single.fragment.toggle.getTextOn().toString());
        // The loading, dialog and toast work happens in TripleSequenceResult, which is posted
        // through the fragment's handler rather than run here.
        this.single.fragment.handler.post(new TripleSequenceResult(this, success, message));
    }
}

/*
 * Receives the outcome of a multi-option submission. It logs the message, the period, the multiple
 * and the selection string, then posts a TripleSingleResult through the fragment's handler.
 */
package unnamed;

import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class TripleSingleCallback implements BetCallback {
    final BetClickListener bet;
    final String betText;
    final ScoreTicketActivity activity;

    TripleSingleCallback(BetClickListener bet, String betText, ScoreTicketActivity activity) {
        this.bet = bet;
        this.betText = betText;
        this.activity = activity;
    }

    @Override
    public void onBetResult(boolean success, final String message) {
        AppLogger.debug("account_manager_global", "TripleSingle: " + message);
        // betText is the string captured when the bet was submitted, while the period and multiple
        // are read from the fragment at callback time.
        AppLogger.debug("SubmitInfo", "TripleSingle:  *开奖期数：" + bet.fragment.betService.getPeriod() + "  *注数：" + bet.fragment.multiple + "  *投注：" + this.betText);
        bet.fragment.handler.post(new TripleSingleResult(this, success, message));
    }
}

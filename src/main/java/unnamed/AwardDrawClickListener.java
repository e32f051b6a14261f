/*
 * Handles a draw tap. After the network and login checks it does one of three things: it runs the
 * activity's loading step, it offers a dialog when the score is too low, or it disables the
 * button, shows progress and sends the draw, whose result comes back through AwardDrawCallback.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.scoremarket.award.ScoreAwardActivity;

/**
 * Card draw
 */
public class AwardDrawClickListener implements View.OnClickListener {
    final ScoreAwardActivity activity;

    public AwardDrawClickListener(ScoreAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (ToastUtil.checkNetwork(activity)) {
            if (!activity.isLoggedIn()) {
                ToastUtil.showWarning(activity, "需要登录才能刮奖!");
            } else if (!ScoreAwardActivity.isAwaitingResult(activity)){
                ScoreAwardActivity.showLoadingFor(activity);
            } else {
                // The card count taken from the award description is the cost, e.g. a score of 30
                // against 50 opens the dialog instead of drawing.
                if (AccountManager.getInstance().getScore() < ScoreAwardActivity.getCardCount(activity)) {
                    new AlertDialog.Builder(activity).setMessage(R.string.score_not_enough)
                            .setNegativeButton(R.string.label_close, new DialogDismissListener2(this))
                            .setPositiveButton(R.string.award_more_score, new EntertainmentNavListener(this))
                            .setCancelable(false).create().show();
                } else {
                    ScoreAwardActivity.getDrawButton(activity).setEnabled(false);
                    ScoreAwardActivity.getProgressDialog(activity).show();
                    BetService.getService(ScoreAwardActivity.getHttpTool(activity))
                            .draw(new AwardDrawCallback(this));
                }
            }
        }
    }
}

/*
 * Handles a tap on the multi-option bet button. It disables the button, checks the period, the
 * network, the selection, the login state and the account score in that order, and submits only if
 * all of them pass. Each failing check re-enables the button and returns early. The selection
 * string built here is passed both to the request and to TripleSingleCallback, which uses it for
 * logging.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.LoginActivity;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class BetClickListener implements View.OnClickListener {
    final MultiBetFragment fragment;

    BetClickListener(MultiBetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Disabled before any check so a repeated tap cannot queue a second submission.
        this.fragment.betButton.setEnabled(false);
        ScoreTicketActivity activity = (ScoreTicketActivity) fragment
                .getActivity();
        // A bet cannot be sent without the current period, so nothing is submitted until draw data
        // is loaded.
        if (fragment.betService.getPeriod() == null) {
            ToastUtil.show(activity, fragment.getResources().getString(R.string.can_not_get_latest_data));
            AppLogger.debug("account_manager_global", "投注缺少必要的参数：期数period");
            fragment.betButton.setEnabled(true);
            return;
        }
        if (!ToastUtil.isNetworkAvailable(activity)) {
            fragment.betButton.setEnabled(true);
            return;
        }
        // buildSelectionString must run before hasSelection is read, because that method is what
        // sets the flag. The returned string, for example "A,C", is sent unchanged as the bet
        // content.
        final String betText = fragment.buildSelectionString();
        if (!fragment.hasSelection) {
            fragment.betButton.setEnabled(true);
            ToastUtil.show(activity, fragment.getResources().getString(R.string.does_not_select_score_content));
            return;
        }

        // When the user is not signed in, the login screen opens with the button re-enabled for a
        // later retry.
        if (!AccountManager.getInstance().isOnline()) {
            fragment.betButton.setEnabled(true);
            Intent intent = new Intent(activity, LoginActivity.class);
            fragment.startActivity(intent);
            return;
        }

        // totalCost is betCount × lotteryScore × multiple from the last updateTotals call; for
        // example, a cost of 40 against a score of 30 shows this dialog.
        if(AccountManager.getInstance().getScore()<fragment.totalCost){
            fragment.betButton.setEnabled(true);
            new AlertDialog.Builder(activity).setMessage(R.string.lack_score)
                    .setNegativeButton(R.string.cancle, new CancelClickListener(this))
                    .setPositiveButton(R.string.go_to, new OpenEntertainmentListener(this, activity))
                    .setCancelable(false).create().show();
            return;
        }

        activity.showLoading((Context) activity, fragment.getResources().getString(R.string.betting));
        // A loading indicator is shown just before this call; TripleSingleResult hides it once the
        // outcome is posted back.
        fragment.betService.submitBet(fragment.betService.getPeriod(),
                fragment.lotteryInfo.levelCode,
                String.valueOf(fragment.multiple), betText,
                String.valueOf(fragment.lotteryInfo.score),
                new TripleSingleCallback(this, betText, activity));
    }
}

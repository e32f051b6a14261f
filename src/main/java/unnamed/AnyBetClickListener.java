/*
 * Handles a tap on the any-bet submit button: it disables the button, runs a chain of checks and,
 * only if all pass, shows a loading indicator and submits one bet through the fragment's
 * BetService. Each failing check re-enables the button before returning, so the button stays
 * disabled only while a request is in flight. TripleSequenceResult re-enables it when the request
 * fails, and the fragment's onActivityResult re-enables it after a success.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.LoginActivity;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class AnyBetClickListener implements View.OnClickListener {
    final AnyBetFragment fragment;

    AnyBetClickListener(AnyBetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Disabled first so a second tap cannot start another submission while the checks and the
        // request run.
        this.fragment.betButton.setEnabled(false);
        ScoreTicketActivity activity = (ScoreTicketActivity) fragment.getActivity();
        // A null period means no current draw data is loaded, and a bet cannot be sent without it.
        if (fragment.betService.getPeriod() == null) {
            ToastUtil.show(activity, fragment.getResources().getString(R.string.can_not_get_latest_data));
            AppLogger.debug("account_manager_global", "投注缺少必要的参数：期数period");
            fragment.betButton.setEnabled(true);
            return;
        }
        // Nothing is shown from this method when the network check fails; the button is simply
        // made usable again.
        if (!ToastUtil.isNetworkAvailable(activity)) {
            fragment.betButton.setEnabled(true);
            return;
        }
        // The single toggle is this screen's only selection, so an unchecked toggle means there is
        // nothing to bet on.
        if (!fragment.toggle.isChecked()) {
            fragment.betButton.setEnabled(true);
            ToastUtil.show(activity, fragment.getResources().getString(R.string.does_not_select_score_content));
            return;
        }

        // When the user is not signed in, the login screen opens and the button is left enabled so
        // the user can retry afterwards.
        if (!AccountManager.getInstance().isOnline()) {
            fragment.betButton.setEnabled(true);
            Intent intent = new Intent(activity, LoginActivity.class);
            fragment.startActivity(intent);
            return;
        }

        // totalCost comes from the fragment's last updateTotals call. For example, with a score of
        // 20 and a totalCost of 30, the non-cancelable dialog offers to open the entertainment
        // screen instead.
        if(AccountManager.getInstance().getScore()<fragment.totalCost){
            fragment.betButton.setEnabled(true);
            new AlertDialog.Builder(activity).setMessage(R.string.lack_score)
                    .setNegativeButton(R.string.cancle, new AnyCancelClickListener(this))
                    .setPositiveButton(R.string.go_to, new AnyOpenEntertainmentListener(this, activity)).setCancelable(false)
                    .create().show();
            return;
        }

        activity.showLoading((Context) activity, fragment.getResources().getString(R.string.betting));
        // The toggle's on-text is sent as the bet content and the multiple as a string. The
        // callback receives the outcome and posts it back through the fragment's handler.
        fragment.betService.submitBet(fragment.betService.getPeriod(),
                fragment.lotteryInfo.levelCode,
                String.valueOf(fragment.multiple),
                fragment.toggle.getTextOn().toString(),
                String.valueOf(fragment.lotteryInfo.score),
                new TripleSequenceCallback(this, activity));
    }
}

/*
 * Handles the submit click for the single-choice bet by running checks in a fixed order: the
 * current period is known, the network is available, the toggle is checked, the user is online,
 * and the account has enough points for totalCost. The first failing check ends the click with a
 * toast, the login screen or the not-enough-points dialog, and each of those branches re-enables
 * the button. Only when every check passes is the bet sent, and CommonSubmitCallback receives the
 * outcome.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.LoginActivity;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class CommonSubmitListener implements View.OnClickListener{
	
	final CommonBetFragment fragment;
	
	CommonSubmitListener(CommonBetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View view) {
		// Disabled first so that repeated taps cannot send a second bet while the checks or the
		// request are running.
		fragment.submitButton.setEnabled(false);
		final ScoreTicketActivity activity = (ScoreTicketActivity) fragment.getActivity();
		if (fragment.service.getCurrentPeriod() == null) {
			ToastUtil.showToast(activity, fragment.getResources().getString(R.string.bet_msg_no_params));
			AppLogger.debug("account_manager_global", "投注缺少必要的参数：期数period");
			fragment.submitButton.setEnabled(true);
		} else if (!ToastUtil.isNetworkAvailable(activity)) {
			fragment.submitButton.setEnabled(true);
		} else if (!fragment.toggle.isChecked()) {
			fragment.submitButton.setEnabled(true);
			ToastUtil.showToast(activity, fragment.getResources().getString(R.string.bet_msg_must_choose_one));
		} else if (!AccountManager.getInstance().isOnline()) {
			fragment.submitButton.setEnabled(true);
			final Intent intent = new Intent(activity, LoginActivity.class);
			fragment.startActivity(intent);
		} else if (AccountManager.getInstance().getScore() < fragment.totalCost) {
			fragment.submitButton.setEnabled(true);
			new AlertDialog.Builder(activity)
			.setMessage(R.string.bet_msg_not_enough_score)
			.setNegativeButton(R.string.cancel, new CommonDismissListener(this))
			.setPositiveButton(R.string.lll_yin, new CommonGoToEntertainmentListener(this, activity))
			.setCancelable(false)
			.create()
			.show();
		} else {
			activity.showProgress(activity, fragment.getResources().getString(R.string.bet_msg_submitting));
			// The button stays disabled here. CommonSubmitResultTask re-enables it on failure, and
			// the fragment re-enables it on return from the record screen.
			fragment.service.placeBet(fragment.service.getCurrentPeriod(), fragment.bet.levelCode, String.valueOf(fragment.multiplier),
					fragment.toggle.getTextOn().toString(), String.valueOf(fragment.bet.score), new CommonSubmitCallback(this, activity));
		}
	}
}

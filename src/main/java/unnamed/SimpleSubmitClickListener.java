/*
 * Handles a tap on SimpleBetFragment's submit button by running checks in a fixed order, where
 * only the last branch sends the bet: period missing, network unavailable, nothing selected, not
 * logged in, then too few points. The button is disabled first so further taps have no effect
 * while a check or request is in progress, and each early exit turns it back on.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentetix.wificlient.LoginActivity;
import com.zentetix.wificlient.R;
import com.zentetix.wificlient.base.AccountManager;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

class SimpleSubmitClickListener implements View.OnClickListener {
	
	final SimpleBetFragment ticketFragment;

	SimpleSubmitClickListener(SimpleBetFragment ticketFragment) {
		this.ticketFragment = ticketFragment;
	}

	@Override
	public void onClick(View v) {
		ticketFragment.submitButton.setEnabled(false);

		final ScoreTicketActivity activity = (ScoreTicketActivity) ticketFragment.getActivity();

		// 校验period
		if (ticketFragment.ticketService.getPeriod() == null) {
			ToastUtil.showToast(activity,
					ticketFragment.getResources().getString(R.string.ticket_message_lack_param));
			AppLogger.log("account_manager_global", "投注缺少必要的参数：期数period");
			ticketFragment.submitButton.setEnabled(true);
			return;
		}

		if (!ToastUtil.isNetworkAvailable(activity)) { // 检查网络
			ticketFragment.submitButton.setEnabled(true);
			return;
		} else {
			// Called before hasSelection is tested because it is what sets that flag.
			String selectedText = ticketFragment.getSelectedText();

			// No selection
			if (!ticketFragment.hasSelection) {
				ticketFragment.submitButton.setEnabled(true);
				ToastUtil.showToast(activity, ticketFragment.getResources().getString(R.string.ticket_message_no_selection));
			}
			// not login
			else if (!AccountManager.getInstance().isOnline()) {
				ticketFragment.submitButton.setEnabled(true);
				Intent intent = new Intent(activity, LoginActivity.class);
				ticketFragment.startActivity(intent);
			} else if (AccountManager.getInstance().getScore() < ticketFragment.totalCost) {
				// Reached when the account score is below totalCost as last stored by
				// updateSummary; the dialog offers cancelling or moving to the entertainment
				// screen.
				ticketFragment.submitButton.setEnabled(true);
				// show dialog to user
				new AlertDialog.Builder(activity)
						.setMessage(R.string.ticket_message_insuffient_score)
						.setNegativeButton(R.string.cancel, new SimpleCancelDialogListener(this))
						.setPositiveButton(R.string.score_charge,
								new SimpleGoToEntertainmentListener(this, activity)).setCancelable(false).create()
						.show();
			} else {
				// The button stays disabled on this path; SimpleSubmitResultRunnable re-enables it
				// on failure, and onActivityResult does so after the record screen opened on
				// success returns.
				activity.showProgressDialog((Context) activity, ticketFragment.getResources().getString(R.string.ticket_submit));
				// The multiplier and lotteryInfo.score go out as decimal strings, so multiple 2 is
				// sent as "2".
				ticketFragment.ticketService.submitBet(ticketFragment.ticketService.getPeriod(),
						ticketFragment.lotteryInfo.levelCode, String.valueOf(ticketFragment.multiple),
						selectedText, String.valueOf(ticketFragment.lotteryInfo.score),
						new SimpleSubmitCallback(this, selectedText, activity));
			}
		}

	}
}

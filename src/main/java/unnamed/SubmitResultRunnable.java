/*
 * Shows the outcome of a submitted bet: it first dismisses the progress dialog, then on success
 * toasts and opens TicketRecordActivity with request code 1, which BetFragment.onActivityResult
 * uses to re-enable the submit button. On failure a null message or "network_error" gets a
 * non-cancelable dialog, any other message is toasted as is, and the button is re-enabled at once.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.scoremarket.ticket.TicketRecordActivity;

class SubmitResultRunnable implements Runnable {

	final SubmitCallback2 submitCallback;

	final boolean success;

	final String message;

	SubmitResultRunnable(SubmitCallback2 submitCallback, boolean success, String message) {
		this.submitCallback = submitCallback;
		this.success = success;
		this.message = message;
	}

	@Override
	public void run() {
		submitCallback.activity.dismissProgressDialog();

		if (success) {
			ToastUtil
					.showToast(submitCallback.activity, submitCallback.submitClickListener.ticketFragment
							.getResources().getString(R.string.ticket_submit_success));
			Intent intent = new Intent(submitCallback.activity, TicketRecordActivity.class);
			submitCallback.submitClickListener.ticketFragment.startActivityForResult(intent, 1);
		} else {
			if (message == null || message.equals("network_error")) {
				new AlertDialog.Builder(submitCallback.activity).setMessage(R.string.network_error_tips)
						.setPositiveButton(R.string.confirm, new CloseDialogListener(this)).setCancelable(false).create().show();
			} else {
				ToastUtil.showToast(submitCallback.activity, message);
			}

			submitCallback.submitClickListener.ticketFragment.submitButton.setEnabled(true);
		}
	}
}

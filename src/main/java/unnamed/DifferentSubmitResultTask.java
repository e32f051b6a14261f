/*
 * Applies a multi-choice bet result. It first closes the progress display. On success it shows a
 * toast and opens the ticket record screen with request code 1; on failure it reports the error
 * and re-enables submit.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.zentetix.wificlient.scoremarket.ticket.TicketRecordActivity;

class DifferentSubmitResultTask implements Runnable {

	final DifferentSubmitCallback callback;
	final boolean success;
	final String message;

	DifferentSubmitResultTask(final DifferentSubmitCallback callback, final boolean success, final String message) {
		this.callback = callback;
		this.success = success;
		this.message = message;
	}

	@Override
	public void run() {
		callback.activity.dismissProgress();
		if (success) {
			ToastUtil.showToast(callback.activity, callback.submitListener.fragment.getResources().getString(
					R.string.bet_msg_submit_success));
			final Intent intent = new Intent(callback.activity, TicketRecordActivity.class);
			// Request code 1 is the code the fragment's onActivityResult matches to re-enable
			// submit.
			callback.submitListener.fragment.startActivityForResult(intent, 1);
		} else {
			// A null message or the literal network_error gets the network-unavailable dialog; any
			// other text is shown as a toast.
			if (message == null || message.equals("network_error")) {
				new AlertDialog.Builder(callback.activity)
				.setMessage(R.string.msg_network_unavailable)
				.setPositiveButton(R.string.dialog_ok, new DifferentResultDismissListener(this))
				.setCancelable(false)
				.create()
				.show();
			} else {
				ToastUtil.showToast(callback.activity, message);
			}
			callback.submitListener.fragment.submitButton.setEnabled(true);
		}
	}
}

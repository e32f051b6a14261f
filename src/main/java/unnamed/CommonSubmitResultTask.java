/*
 * Applies a single-choice bet result. It first closes the progress display. On success it shows a
 * toast and opens the ticket record screen with request code 1; on failure it reports the error
 * and re-enables submit.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.zentetix.wificlient.scoremarket.ticket.TicketRecordActivity;

class CommonSubmitResultTask implements Runnable {

	final CommonSubmitCallback outerCallback;
	final boolean success;
	final String message;
	
	CommonSubmitResultTask(final CommonSubmitCallback outerCallback, final boolean success, final String message) {
		this.outerCallback = outerCallback;
		this.success = success;
		this.message = message;
	}

	@Override
	public void run() {
		outerCallback.activity.dismissProgress();
		if (success) {
			ToastUtil.showToast(outerCallback.activity, outerCallback.fragment.fragment.getResources().getString(
					R.string.bet_msg_submit_success));
			final Intent intent = new Intent(outerCallback.activity, TicketRecordActivity.class);
			// Request code 1 is the code the fragment's onActivityResult matches to re-enable
			// submit.
			outerCallback.fragment.fragment.startActivityForResult(intent, 1);
		} else {
			// A null message or the literal network_error gets the network-unavailable dialog; any
			// other text is shown as a toast.
			if (message == null || message.equals("network_error")) {
				new AlertDialog.Builder(outerCallback.activity)
				.setMessage(R.string.msg_network_unavailable)
				.setPositiveButton(R.string.dialog_ok, new ResultDismissListener(this))
				.setCancelable(false)
				.create()
				.show();
			} else {
				ToastUtil.showToast(outerCallback.activity, message);
			}
			outerCallback.fragment.fragment.submitButton.setEnabled(true);
		}
	}
}

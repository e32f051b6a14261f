/*
 * Shows the outcome of a bet on the fragment's handler thread after hiding the progress indicator.
 * Success opens TicketRecordActivity with request code 1, and BetFragment2.onActivityResult
 * re-enables submit when that screen returns. Failure shows a dialog for a null or "network_error"
 * message, toasts any other message as the server sent it, and re-enables submit at once.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.scoremarket.ticket.TicketRecordActivity;

class SubmitResultRunnable2 implements Runnable{

	final SubmitCallback3 callback;
	final boolean success;
	final String message;


	SubmitResultRunnable2(final SubmitCallback3 callback, final boolean success, final String message){
		this.callback = callback;
		this.success = success;
		this.message = message;
	}
	
	@Override
	public void run(){
		callback.activity.dismissProgress();
		if(success){
			ToastUtil.showMessage(callback.activity, callback.submitClick.fragment.getResources().getString(R.string.toast4));
			Intent intent = new Intent(callback.activity, TicketRecordActivity.class);
			// Submit stays disabled here; only the return to the fragment with request code 1
			// enables it.
			callback.submitClick.fragment.startActivityForResult(intent, 1);
		}
		else{
			if(message == null || message.equals("network_error"))///如果网络错误
				new AlertDialog.Builder(callback.activity)
					.setMessage(R.string.common_network_error)
					.setPositiveButton(R.string.positive_btn_ok, new NetworkErrorDismissListener(this))
					.setCancelable(false)
					.create().show();
			else
				ToastUtil.showMessage(callback.activity, message);////Toast显示正式的返回数据
			callback.submitClick.fragment.submitButton.setEnabled(true);
		}
	}
}

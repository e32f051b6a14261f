/*
 * Logs a record request's result and posts it as a RechargeRecordParseTask on the activity's
 * handler, so parsing and view updates run on that handler's thread.
 */
package unnamed;

import com.zentetix.wificlient.exchangetime.money.RechargeRecordActivity;

public class RechargeRecordResponseCallback implements ResultCallback {

	final RechargeRecordActivity activity;
	/**
	 * The page the request was made for. The parse task clears existing rows only when it is 0.
	 */
	final int page;

	public RechargeRecordResponseCallback(RechargeRecordActivity activity,
			int page) {
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void onResult(boolean success, String message, Object data) {
		AppLogger.debug("RechargeRecordActivity", "RechargeRecord: " + data);
		RechargeRecordActivity.getHandler(activity).post(
				new RechargeRecordParseTask(this, success, message, data));
	}
}

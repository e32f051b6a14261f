package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;
import com.wellevio.ui.storeutil.CMChargeActivity;

/**
 * The content server's word on why the chapter was not bought; the reader may go and charge.
 */
class BuyMsgRunnable implements Runnable {
	final ChapterLoadTask task;
	private final String buyMsg;

	BuyMsgRunnable(ChapterLoadTask task, String buyMsg) {
		this.task = task;
		this.buyMsg = buyMsg;
	}

	@Override
	public void run() {
		final OnlineReadingActivity activity = task.host.activity;
		activity.hideLoading();
		new AlertDialog.Builder(activity).setMessage(buyMsg)
				.setPositiveButton("充值", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(activity, CMChargeActivity.class));
					}
				}).setNegativeButton("取消", null).show();
	}
}

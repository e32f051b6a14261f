package unnamed;

import android.content.Intent;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;
import com.wellevio.ui.bookshelf.PaymentActivity;

/**
 * The order confirm page for a confirmed buy while buying is not yet agreed: PaymentActivity
 * shows the order and the auto-buy tick; its OK lets the chapter be bought.
 */
class BuyTwentyRunnable implements Runnable {
	final ChapterLoadTask task;
	private final DirectoryItem chapter;
	private final String orderMsg;

	BuyTwentyRunnable(ChapterLoadTask task, DirectoryItem chapter, String orderMsg) {
		this.task = task;
		this.chapter = chapter;
		this.orderMsg = orderMsg;
	}

	@Override
	public void run() {
		OnlineReadingActivity activity = task.host.activity;
		activity.hideLoading();
		chapter.state = ChapterState.UNLOAD;
		OnlineReadingActivity.setPendingTask(activity, task);
		Intent intent = new Intent(activity, PaymentActivity.class);
		intent.putExtra("chargeInfo", orderMsg);
		activity.startActivityForResult(intent, 20);
	}
}

package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

/**
 * The buy prompt of a paid chapter: buy this chapter or ten, or leave it unread.
 */
class BuyTenRunnable implements Runnable {
	final ChapterLoadTask task;
	private final DirectoryItem chapter;
	private final String orderMsg;

	BuyTenRunnable(ChapterLoadTask task, DirectoryItem chapter, String orderMsg) {
		this.task = task;
		this.chapter = chapter;
		this.orderMsg = orderMsg;
	}

	@Override
	public void run() {
		final OnlineReadingActivity activity = task.host.activity;
		activity.hideLoading();
		new AlertDialog.Builder(activity).setTitle(chapter.title).setMessage(orderMsg)
				.setPositiveButton("购买本章", new BuyClickListener(0))
				.setNeutralButton("购买10章", new BuyClickListener(10))
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						chapter.state = ChapterState.UNLOAD;
					}
				}).show();
	}

	/** Buys this chapter (count 0) or ten: the chapter is asked for again, now confirmed. */
	class BuyClickListener implements DialogInterface.OnClickListener {
		private final int count;

		BuyClickListener(int count) {
			this.count = count;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			OnlineReadingActivity.setBuyCount(task.host.activity, count);
			OnlineReadingActivity.setBuyConfirmed(task.host.activity, true);
			ConfigManager.getTaskManager().getNetworkQueue().addTask(task.copy());
			task.host.activity.showLoading(task.getName(), "加载中");
		}
	}
}

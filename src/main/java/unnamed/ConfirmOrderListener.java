/*
 * On click, stamps the book item with the current time, sends task-manager message 262166, and
 * writes the read position (chapter, offset, progress, time) to the book database, then closes the
 * dialog if it is showing and finishes the activity. Unlike the subscribe and chapter-count
 * confirm listeners, it does not save the whole book record.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

class ConfirmOrderListener
implements View.OnClickListener
{
	final ReaderHost host;
	private final AlertDialog dialog;

	ConfirmOrderListener(ReaderHost host, AlertDialog dialog)
	{
		this.host = host;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View paramView)
	{
		OnlineReadingActivity.getBookItem(this.host.activity).lastReadTime = System.currentTimeMillis();
		ConfigManager.getTaskManager().sendMessage(262166);
		ConfigManager.getBookDb().updateReadPosition(OnlineReadingActivity.getBookId(this.host.activity), OnlineReadingActivity.getBookItem(this.host.activity).lastChapterPos, OnlineReadingActivity.getBookItem(this.host.activity).lastOffset, OnlineReadingActivity.getBookItem(this.host.activity).lastProgress, OnlineReadingActivity.getBookItem(this.host.activity).lastReadTime);
		if (this.dialog != null)
			if (this.dialog.isShowing()==true)
				this.dialog.dismiss();
		this.host.activity.finish();
	}
}

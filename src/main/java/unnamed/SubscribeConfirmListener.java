/*
 * On click, stamps the book item with the current time and the activity's book id, saves the whole
 * record with updateBook, sends task-manager message 262166, and writes the read position. It then
 * closes the dialog if it is showing and finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

class SubscribeConfirmListener
implements View.OnClickListener
{
	final ReaderHost host;
	private final AlertDialog dialog;

	SubscribeConfirmListener(ReaderHost host, AlertDialog dialog)
	{
		this.host = host;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View paramView)
	{
		OnlineReadingActivity.getBookItem(this.host.activity).lastReadTime = System.currentTimeMillis();
		// Set before updateBook so the saved record carries the activity's book id.
		OnlineReadingActivity.getBookItem(this.host.activity).bookId = OnlineReadingActivity.getBookId(this.host.activity);
		ConfigManager.getBookDb().updateBook(OnlineReadingActivity.getBookItem(this.host.activity));
		ConfigManager.getTaskManager().sendMessage(262166);
		ConfigManager.getBookDb().updateReadPosition(OnlineReadingActivity.getBookId(this.host.activity), OnlineReadingActivity.getBookItem(this.host.activity).lastChapterPos, OnlineReadingActivity.getBookItem(this.host.activity).lastOffset, OnlineReadingActivity.getBookItem(this.host.activity).lastProgress, OnlineReadingActivity.getBookItem(this.host.activity).lastReadTime);
		if (this.dialog != null)
			if (this.dialog.isShowing())
				this.dialog.dismiss();
		this.host.activity.finish();
	}
}

/*
 * On click, stamps the activity's book item with the current time and the activity's book id,
 * saves the whole record with updateBook, logs its chapter count, sends task-manager message
 * 262166, and writes the read position (chapter, offset, progress, time) before closing the dialog
 * and finishing the activity. The record is saved before the position update, so both writes carry
 * the same lastReadTime.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

class ChapterCountConfirmListener
implements View.OnClickListener
{
	final ReaderHost host;
	private final AlertDialog dialog;

	ChapterCountConfirmListener(ReaderHost host, AlertDialog dialog)
	{
		this.host = host;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View paramView)
	{
		OnlineReadingActivity.getBookItem(this.host.activity).lastReadTime = System.currentTimeMillis();
		// The id is copied onto the item before updateBook, so the saved record carries the
		// activity's book id.
		OnlineReadingActivity.getBookItem(this.host.activity).bookId = OnlineReadingActivity.getBookId(this.host.activity);
		ConfigManager.getBookDb().updateBook(OnlineReadingActivity.getBookItem(this.host.activity));
		StringBuilder localStringBuilder = new StringBuilder(String.valueOf(OnlineReadingActivity.getBookItem(this.host.activity).chapterCount)).append(">>>>>>>");
		AppLogger.info("新添加的书籍章节数为", localStringBuilder.toString());
		ConfigManager.getTaskManager().sendMessage(262166);
		ConfigManager.getBookDb().updateReadPosition(OnlineReadingActivity.getBookId(this.host.activity), OnlineReadingActivity.getBookItem(this.host.activity).lastChapterPos, OnlineReadingActivity.getBookItem(this.host.activity).lastOffset, OnlineReadingActivity.getBookItem(this.host.activity).lastProgress, OnlineReadingActivity.getBookItem(this.host.activity).lastReadTime);
		if (this.dialog != null)
		{
			if (this.dialog.isShowing()==true)
				this.dialog.dismiss();
		}
		this.host.activity.finish();
	}
}

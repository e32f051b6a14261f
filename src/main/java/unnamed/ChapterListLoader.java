/*
 * Loads the book's chapter list with bounds 0 and chapterCount - 1 and stores it on the contents
 * activity. A non-null result is saved to the book's contents table, and a ChapterListRefresher is
 * posted to the activity's handler. A null result sends the handler a message with what = 1
 * instead.
 */
package unnamed;

import android.os.Message;

import com.wellevio.ui.bookshelf.OnlineContentsActivity;

import java.util.ArrayList;

public class ChapterListLoader implements Runnable
{
    final OnlineContentsActivity activity;

    public ChapterListLoader(OnlineContentsActivity activity)
    {
	this.activity = activity;
    }

    @Override
    public void run()
    {

	OnlineContentsActivity.setContentsList(
		activity,
		(ArrayList) ChapterLoader.loadContents(activity,
			OnlineContentsActivity.getBookItem(activity).bookId, 0,
			(int) OnlineContentsActivity.getBookItem(activity).chapterCount - 1));

	if (OnlineContentsActivity.getContentsList(activity) != null)
	{

	    ConfigManager.getContentsTable(OnlineContentsActivity.getBookId(activity)).saveContents(
		    OnlineContentsActivity.getContentsList(activity));

	    // Posting through the handler runs the view update on the handler's thread and not in this
	    // run().
	    OnlineContentsActivity.getHandler(activity).post(
		    new ChapterListRefresher(this)
		    );
	} else
	{
	    Message msg = Message.obtain();
	    msg.what = 1;
	    OnlineContentsActivity.getHandler(activity).sendMessage(msg);
	}
    }
}

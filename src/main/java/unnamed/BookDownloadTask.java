/*
 * Named queue task that, when run, asks the contents activity's downloader to fetch the book for
 * the activity's source id. It passes along the auto-buy flag given at construction.
 */
package unnamed;

import com.wellevio.ui.bookshelf.OnlineContentsActivity;

public class BookDownloadTask extends NamedTask
{
    private int batchSize;
    private boolean autoBuy;

    final OnlineContentsActivity activity;

    public BookDownloadTask(OnlineContentsActivity activity, String title, int batchSize, boolean autoBuy)
    {
	super(title);
	this.activity = activity;
	this.batchSize = batchSize;
	this.autoBuy = autoBuy;
    }

    @Override
    protected void runTask()
    {
	OnlineContentsActivity.getDownloader(activity).download(
		activity, autoBuy, OnlineContentsActivity.getSourceId(activity));
    }
}

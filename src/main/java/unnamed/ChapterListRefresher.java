/*
 * Posted by ChapterListLoader after a successful load. It gives the loaded list to the adapter,
 * shows its size as a chapter count such as 共120章, and refreshes the list.
 */
package unnamed;

import com.wellevio.ui.bookshelf.OnlineContentsActivity;

class ChapterListRefresher implements Runnable
{

    final ChapterListLoader loader;

    ChapterListRefresher(ChapterListLoader listloader)
    {
	loader = listloader;
    }

    @Override
    public void run()
    {

	OnlineContentsActivity.setAdapterList(
		loader.activity,
		OnlineContentsActivity.getContentsList(loader.activity
			));
	OnlineContentsActivity.getChapterCountView(loader.activity).setText(
		("共" + OnlineContentsActivity.getContentsList(loader.activity
			).size()) + "章");
	loader.activity.refreshList();
    }
}

package unnamed;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a long book's whole contents again (the book flavour of DownloadTask), keeps them and
 * tells the reading screen (327686).
 */
public class ChapterListDownloadTask extends NamedTask {
	private final OnlineReadingActivity activity;
	private final String sourceUrl;
	private final String xnBookId;

	public ChapterListDownloadTask(OnlineReadingActivity activity, String name, String sourceUrl, String xnBookId) {
		super(name);
		this.activity = activity;
		this.sourceUrl = sourceUrl;
		this.xnBookId = xnBookId;
	}

	@Override
	protected void runTask() {
		BookItem book = OnlineReadingActivity.getBookItem(activity);
		List<ChapterItem> chapters = ChapterLoader.requestChapters(activity, book.bookId, 0, (int) book.chapterCount);
		ArrayList<DirectoryItem> contents = new ArrayList<DirectoryItem>();
		for (int i = 0; i < chapters.size(); i++) {
			DirectoryItem item = new DirectoryItem();
			item.chapterId = chapters.get(i).id;
			item.chapterOrder = i;
			item.title = chapters.get(i).name;
			item.url = sourceUrl;
			contents.add(item);
		}
		ConfigManager.getContentsTable(book.bookId).saveContents(contents);
		OnlineReadingActivity.getHandler(activity).sendEmptyMessage(327686);
	}
}

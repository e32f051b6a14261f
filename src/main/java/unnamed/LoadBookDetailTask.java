/*
 * Loads what the book detail screen needs in one runTask pass and hands the results to the
 * screen's UI handler. It first sends message 1 for the recommend covers, then resolves the book
 * item from the bookshelf or the server and picks the chapter source. Next it builds the chapter
 * and comment adapters and posts SetAdapterRunnable to attach the comment adapter. Finally it
 * sends message 2 with the click, loveP and comment counts in a bundle. Each send or post is
 * skipped when the screen reports it is closed.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.wellevio.ui.bookstore.BookDetail;

import java.util.ArrayList;

public class LoadBookDetailTask extends NamedTask {

	final BookDetail detail;

	public LoadBookDetailTask(BookDetail detail, String name) {
		super(name);
		this.detail = detail;
	}

	@Override
	protected void runTask() {
		BookDetail.setRecommendList(detail, ConfigManager.getRecommendUrls());

		if (!BookDetail.isClosed(detail) && BookDetail.getRecommendList(detail).size() > 0) {
			Message msg = new Message();
			msg.what = 1;
			BookDetail.getUiHandler(detail).sendMessage(msg);
		}

		// The new BookItem is replaced on both paths below. The stored result may be null, which
		// the later checks and BookDetailHandler's not-found branch handle.
		BookDetail.setBookItem(detail, new BookItem());
		// 加载电子书记录
		if (ConfigManager.getBookshelf().contains(BookDetail.getBid(detail))) {
			BookDetail.setBookItem(detail, ConfigManager.getBookshelf().getBook(BookDetail.getBid(detail)));
		} else {
			// 加载服务器的书本记录
			BookDetail.setBookItem(detail, DownloadManager.fetchBookItem(detail, BookDetail.getBid(detail)));
		}
		if (BookDetail.getBookItem(detail) != null) {
			BookDetail.getBookItem(detail).bid = BookDetail.getBid(detail);
		}

		// Imported books use local chapters when present, otherwise the first freeChapterCount + 1
		// from the local source. Books being read use the stored online chapter list. Other books
		// request freeChapterCount + 1 chapters online, and with no book item the list is empty.
		if (BookDetail.isImported(detail)) {
           if (BookDetail.hasLocalChapters(detail)) {
			
           	BookDetail.setChapterList(detail, ConfigManager.getImportedBook(BookDetail.getBid(detail)).getChapters());
			
		} else {
			BookDetail.setChapterList(detail, ChapterLoader.loadChapters(BookDetail.getLocalBookSource(detail), 0, BookDetail.getBookItem(detail).freeChapterCount + 1));
		}
		} else if (BookDetail.isReading(detail)) {
			BookDetail.setChapterList(detail, ConfigManager.getOnlineBook(BookDetail.getBid(detail)).getChapterList());
		} else if (BookDetail.getBookItem(detail) != null) {
			BookDetail.setChapterList(detail, ChapterLoader.requestChapters(detail, BookDetail.getOnlineBookId(detail), 0, BookDetail.getBookItem(detail).freeChapterCount + 1));
		}else {
			BookDetail.setChapterList(detail, new ArrayList());
		}
		
		if (BookDetail.getChapterList(detail) != null) {
			

		// The adapter shows the first three chapters, or as many as the menu's chosen range (11, 21,
		// 101 or 150). An empty list sets no adapter.
		int shown = BookDetail.getSortOrder(detail) > 0 ? BookDetail.getSortOrder(detail) : 3;
		if (BookDetail.getChapterList(detail).size() > shown) {
				BookDetail.setChapterAdapter(detail, new CommentDirectoryAdapter(detail,
						BookDetail.getChapterList(detail).subList(0, shown),true));
			} else if (BookDetail.getChapterList(detail).size() > 0) {
				BookDetail.setChapterAdapter(detail, new CommentDirectoryAdapter(detail,
						BookDetail.getChapterList(detail),true));
			}
		}

		// Only the first comment page is fetched and at most three comments are kept, but commentC
		// below uses that page's total count.
		CommentList cmdl = CmreadRequests.getChapterList(BookDetail.getOnlineBookId(detail), 1);
		if (cmdl != null) {
			BookDetail.setComments(detail, cmdl.getComments());
			if (BookDetail.getComments(detail).size() > 3) {
				BookDetail.setComments(detail, cmdl.getComments().subList(0, 3));
			}
			BookDetail.setCommentAdapter(detail, new CommentDirectoryAdapter(BookDetail.getComments(detail),
					detail,false));
		}

		if (!BookDetail.isClosed(detail)) {
			BookDetail.getUiHandler(detail).post(new SetAdapterRunnable(this));
		}

		if (!BookDetail.isClosed(detail)) {
			Message msg = new Message();
			int commentC = 0;
			long point = 0;
			long loveP = 0;
			if (BookDetail.getBookItem(detail) != null) {
				point = 10000;
				// A click count that does not parse as an int, including one past the int range,
				// leaves point at 10000.
				try {
					point = Integer.parseInt(BookDetail.getBookItem(detail).clickCount);
				} catch (NumberFormatException e) {
				}
				// loveP is a random share of point. Below 1,000,000 it is up to 0.2%, so 5000
				// clicks gives 0 to 10. From 1,000,000 up it is 0.01% plus up to 0.02%, so
				// 2,000,000 gives 200 to 600.
				if (point < 1000000) {
					loveP = (int) Math.round(Math.random() * (point * 0.002));
				} else if (point >= 1000000 && point < 10000000) {
					loveP = (int) Math.round(Math.random() * (point * 0.0002)
							+ (point * 0.0001));
				} else if (point >= 10000000) {
					loveP = (int) Math.round(Math.random() * (point * 0.0002)
							+ (point * 0.0001));
				}

			}
			if (cmdl != null) {
				commentC = cmdl.getTotalCount();
			}

			Bundle bd = new Bundle();
			bd.putLong("point", point);
			bd.putLong("loveP", loveP);
			bd.putInt("commentC", commentC);
			msg.setData(bd);

			msg.what = 2;
			BookDetail.getUiHandler(detail).sendMessage(msg);
		}
	}
}

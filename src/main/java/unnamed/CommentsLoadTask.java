package unnamed;

import com.wellevio.ui.bookstore.BookDetailpinglun;

/**
 * Loads the first page of a book's comments for the comments page.
 */
public class CommentsLoadTask extends NamedTask {
	final BookDetailpinglun activity;
	private final String bid;

	public CommentsLoadTask(BookDetailpinglun activity, String bid) {
		super("comments" + bid);
		this.activity = activity;
		this.bid = bid;
	}

	@Override
	protected void runTask() {
		final CommentList comments = CmreadRequests.getChapterList(bid, 1);
		BookDetailpinglun.getHandler(activity).post(new Runnable() {
			@Override
			public void run() {
				BookDetailpinglun.getCommentListView(activity).setAdapter(
						new CommentDirectoryAdapter(comments.getComments(), activity, false));
			}
		});
	}
}

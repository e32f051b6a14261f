/*
 * Posted by LoadBookDetailTask to the screen's UI handler, it attaches the prepared comment
 * adapter to the comment list view.
 */
package unnamed;

import com.wellevio.ui.bookstore.BookDetail;

class SetAdapterRunnable implements Runnable{
	final LoadBookDetailTask task;

	SetAdapterRunnable(LoadBookDetailTask task){
		this.task = task;
	}
	@Override
	public void run() {
		BookDetail.getCommentListView(task.detail).setAdapter(BookDetail.getCommentAdapter(task.detail));
	}

}

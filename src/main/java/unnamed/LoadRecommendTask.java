/*
 * Replaces the recommend list from ConfigManager. Unless the screen is closed or the list is
 * empty, it sends message 1 so BookDetailHandler picks and loads three new covers.
 */
package unnamed;

import android.os.Message;

import com.wellevio.ui.bookstore.BookDetail;

public class LoadRecommendTask extends NamedTask{

	final BookDetail detail;

	public LoadRecommendTask(BookDetail detail,String name){
		super(name);
		this.detail = detail;
	}
	@Override
	protected void runTask() {
		BookDetail.getRecommendList(detail).clear();
		BookDetail.setRecommendList(detail, ConfigManager.getRecommendUrls());

		if (!BookDetail.isClosed(detail) && BookDetail.getRecommendList(detail).size() > 0) {
			Message msg = new Message();
			msg.what = 1;
			BookDetail.getUiHandler(detail).sendMessage(msg);
		}
	}

}

/*
 * Handler bound to the comments screen whose switch has only a default case, so every message it
 * receives is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellevio.ui.bookstore.BookDetailpinglun;

public class CommentHandler extends Handler{
	
	final BookDetailpinglun detail;

	public CommentHandler(BookDetailpinglun detail){
		this.detail = detail;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		default:
			break;
		}
		
	}
}

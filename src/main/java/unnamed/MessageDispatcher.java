package unnamed;

import android.os.Handler;

import com.zentetix.wificlient.MainApplication;

import java.util.concurrent.Executor;

/**
 * Hands the reader's messages to the handler of the screen on show (the bookshelf).
 */
public class MessageDispatcher {
	private Handler handler;

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void dispatch(int what) {
		if (handler != null) {
			handler.sendEmptyMessage(what);
		}
	}

	public void dispatch(int what, Object obj) {
		if (handler != null) {
			handler.sendMessage(handler.obtainMessage(what, obj));
		}
	}

	public Executor getExecutor() {
		return MainApplication.getInstance().getExecutor();
	}
}

package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The reader's one request queue.
 */
public class TaskQueue {
	private static TaskQueue instance;
	private final RequestQueue queue;

	private TaskQueue(Context context) {
		queue = Volley.newRequestQueue(context.getApplicationContext());
	}

	public static synchronized TaskQueue getInstance(Context context) {
		if (instance == null) {
			instance = new TaskQueue(context);
		}
		return instance;
	}

	public RequestQueue getRequestQueue() {
		return queue;
	}
}

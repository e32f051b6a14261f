/*
 * Keeps one lazily built BaseCache instance. Only the first getInstance call's Context is used,
 * and later calls return that same object.
 */
package unnamed;

import android.content.Context;

public class ContextStore extends BaseCache {
	
	private static ContextStore instance;
	
	public static ContextStore getInstance(Context context) {
		if (instance == null) {
			instance = new ContextStore(context);
			
		}

		return instance;
	}
	
	private ContextStore(Context context) {
		super(context);
	}
}

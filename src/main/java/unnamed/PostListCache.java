/*
 * Caches the last post list in memory and as raw JSON in shared preferences. One instance is
 * created at class load. getPosts falls back to parsing the stored JSON while the in-memory list
 * is empty, while setPosts only replaces memory and saveJson only writes storage, so the two can
 * differ.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drararel.www.activity.BDJPostDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PostListCache {
	/**
	 * the last unfold post list cache
	 */
	private SharedPreferences prefs;
	private List<Post> posts;

	private PostListCache() {
		prefs = AdManager.getInstance().context.getSharedPreferences(
				BDJPostDetailActivity.class.getName(), Context.MODE_PRIVATE);
		posts = new ArrayList<Post>();
	}

	private static PostListCache instance = new PostListCache();

	public static PostListCache getInstance() {
		return instance;
	}

	public List<Post> getPosts() {
		// An empty list re-reads and re-parses storage on every call.
		if (posts.isEmpty()) {
			String json = prefs.getString(this.getClass().getName(), null);
			if (!TextUtils.isEmpty(json)) {
				posts = PostJsonParser.parsePosts(null, json);
				if (posts == null)
					posts = new ArrayList<Post>();
			}
		}
		return posts;
	}

	public void setPosts(List<Post> posts) {
		this.posts = posts;
	}

	public void saveJson(String json) {
		// commit() writes synchronously, blocking the caller until the value is stored.
		prefs.edit().putString(this.getClass().getName(), json).commit();
	}
}

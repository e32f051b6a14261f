package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a book's comments from the content server.
 */
public class CommentList {
	private final String bid;
	private final List<Comment2> comments = new ArrayList<Comment2>();
	private int totalCount;

	public CommentList(String bid) {
		this.bid = bid;
	}

	/** Fetches the page (from 1); on failure the list stays empty. */
	public void load2(int page) {
		String text = HttpUtil.get("http://" + HttpUtil.CONTENT_HOST + "/r/" + bid + "/comments.htm?page=" + page);
		if (text == null) {
			return;
		}
		try {
			JSONObject json = new JSONObject(text);
			totalCount = json.getInt("total");
			JSONArray list = json.getJSONArray("comments");
			for (int i = 0; i < list.length(); i++) {
				Comment2 comment = new Comment2();
				comment.nickname = list.getJSONObject(i).getString("nickname");
				comment.content = list.getJSONObject(i).getString("content");
				comment.date = list.getJSONObject(i).getString("date");
				comments.add(comment);
			}
		} catch (JSONException e) {
			Logger3.log("CommentList", String.valueOf(e));
		}
	}

	public List<Comment2> getComments() {
		return comments;
	}

	public int getTotalCount() {
		return totalCount;
	}
}

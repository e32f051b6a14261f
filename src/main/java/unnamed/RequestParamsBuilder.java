package unnamed;

import android.content.Context;

/**
 * Builds the parameters of the posts server's api_open.php: the action "a", what it acts on "c",
 * and the id of the post or comment.
 */
public class RequestParamsBuilder {

    public RequestParams buildParams(Context context, Post post, String action) {
        RequestParams params = new RequestParams();
        params.put("a", action);
        params.put("c", "post");
        params.put("id", post.getPostId());
        return params;
    }

    public RequestParams build(Context context, String action, Post post, String commentId) {
        RequestParams params = new RequestParams();
        params.put("a", action);
        params.put("c", "comment");
        params.put("id", commentId);
        return params;
    }
}

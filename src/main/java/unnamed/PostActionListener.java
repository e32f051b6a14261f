/*
 * Callbacks for user actions on a post row; PostListAdapter passes one listener into every row's
 * RowDataSource along with the post and its position.
 */
package unnamed;

import android.view.View;

public interface PostActionListener {
    void onItemSelected(Post post, int position);
    void onViewClick(View view, Post post);
    void onViewClickAt(View view, Post post, int position);
    void onDingClick(View view, Post post);
    void onCommentClick(View view, Post post);
    void onShareClick(View view, Post post);
    void onRepostClick(View view, Post post);
    void onMoreClick(View view, Post post);
}

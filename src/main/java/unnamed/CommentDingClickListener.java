/*
 * Click handler for a comment's like area that forwards the tapped view and the comment captured
 * at bind time to CommentAdapter.onDingClick.
 */
package unnamed;

import android.view.View;

class CommentDingClickListener implements View.OnClickListener {

    private final Comment comment;

    final CommentAdapter adapter;
    
    CommentDingClickListener(final CommentAdapter adapter, final Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(final View view) {
        adapter.onDingClick(comment, view);
    }

}

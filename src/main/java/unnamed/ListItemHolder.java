/*
 * Caches one row's text views for CommentDirectoryAdapter. Which fields get set depends on the
 * adapter's mode.
 */
package unnamed;

import android.widget.TextView;

class ListItemHolder {
		final CommentDirectoryAdapter adapter;

		ListItemHolder(CommentDirectoryAdapter adapter) {
			this.adapter = adapter;
		}

		TextView primaryText;
		TextView secondaryText;
		TextView tertiaryText;
		TextView contentText;

}

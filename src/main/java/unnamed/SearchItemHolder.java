/*
 * Caches the cover, name, author and update-time views of one search result row, along with its
 * LocalSearchActivity.
 */
package unnamed;

import android.widget.TextView;

import com.wellevio.library.volley.toolbox.NetworkImageView;
import com.wellevio.ui.bookstore.LocalSearchActivity;

public class SearchItemHolder {
	final LocalSearchActivity activity;

	SearchItemHolder(LocalSearchActivity activity) {
		this.activity = activity;
	}

	NetworkImageView coverView;
	TextView nameView;
	TextView authorView;
	TextView updateView;
}

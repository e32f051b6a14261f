/*
 * Click handler whose only step casts the fragment's activity to FragmentActivity. That cast
 * throws ClassCastException for any other activity type.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	PlaceholderClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View view) {
		FragmentActivity fragmentActivity = (FragmentActivity) shelf.activity;
	}
}

/*
 * Click handler that starts the store screen from the fragment's activity. The FragmentActivity
 * cast throws ClassCastException when the activity is any other type.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.wellevio.ui.bookstore.StoreMain;

class OpenStoreClickListener implements View.OnClickListener {

	final BookshelfFragment shelf;

	OpenStoreClickListener(BookshelfFragment fragment) {
		shelf = fragment;
	}

	@Override
	public void onClick(View view) {
		FragmentActivity fragmentActivity = (FragmentActivity) shelf.activity;
		Intent storeIntent = new Intent(shelf.activity, StoreMain.class);
		shelf.activity.startActivity(storeIntent);
	}
}

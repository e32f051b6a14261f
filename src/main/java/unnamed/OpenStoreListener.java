/*
 * Click handler that opens the store main screen and then finishes the reading activity. Returning
 * from the store does not come back to this reading screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookshelf.OnlineReadingActivity;
import com.wellevio.ui.bookstore.StoreMain;

public class OpenStoreListener implements View.OnClickListener {
    final OnlineReadingActivity activity;

    public OpenStoreListener(OnlineReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, StoreMain.class);
        activity.startActivity(intent);
        activity.finish();
    }
}

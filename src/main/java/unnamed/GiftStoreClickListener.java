/*
 * Starts the bookstore main activity on click; finish is not called, so the gift activity stays in
 * the back stack beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookshelf.GiftActivity;
import com.wellevio.ui.bookstore.StoreMain;

public class GiftStoreClickListener implements View.OnClickListener {
    final GiftActivity activity;

    public GiftStoreClickListener(GiftActivity giftActivity) {
        this.activity = giftActivity;
    }

    /**
     * 跳转到书城
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, StoreMain.class);
        this.activity.startActivity(intent);
    }
}

/*
 * Closes the gift activity on click and plays the left-move transition, called right after finish
 * so that it applies to this exit.
 */
package unnamed;

import android.view.View;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.GiftActivity;

public class GiftCloseClickListener implements View.OnClickListener {

    final GiftActivity activity;

    public GiftCloseClickListener(GiftActivity giftActivity) {
        this.activity = giftActivity;
    }

    /**
     * 关闭该界面
     */
    @Override
    public void onClick(View v) {
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.boyi_move_left_in, R.anim.boyi_move_left_out);
    }
}

/*
 * On click, stores a false gift state through ConfigManager and then closes the gift activity; the
 * state is written before finish.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.GiftActivity;

public class GiftClaimClickListener implements View.OnClickListener {
    final GiftActivity activity;

    public GiftClaimClickListener(GiftActivity giftActivity) {
        this.activity = giftActivity;
    }

    /**
     * 记录礼包状态后关闭该界面
     */
    @Override
    public void onClick(View v) {
        ConfigManager.setGiftState(this.activity, false);
        this.activity.finish();
    }
}

/*
 * Toggles the gift activity's menu on click. A showing popup window is dismissed; otherwise
 * showMenu is called, including when no popup exists yet.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.GiftActivity;

public class GiftDismissClickListener implements View.OnClickListener {

    final GiftActivity activity;

    public GiftDismissClickListener(GiftActivity giftActivity) {
        this.activity = giftActivity;
    }

    /**
     * 点击按钮在menu和activity之间切换
     */
    @Override
    public void onClick(View v) {
        if (GiftActivity.getPopupWindow(activity) != null
                && GiftActivity.getPopupWindow(activity).isShowing()) {// 当前显示在menu上
            GiftActivity.getPopupWindow(activity).dismiss();
        } else {// 当前在activity上
            this.activity.showMenu();
        }
    }
}

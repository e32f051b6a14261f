/*
 * Dismisses the gift activity's popup menu on any touch while it is showing. Returning true
 * consumes every event, so the view's own onTouchEvent is never called for these touches.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.wellevio.ui.bookshelf.GiftActivity;

/**
 * 礼包界面的触摸事件监听器
 */
public class GiftOverlayTouchListener implements View.OnTouchListener {
    final GiftActivity activity;

    public GiftOverlayTouchListener(GiftActivity giftActivity) {
        this.activity = giftActivity;
    }

    /**
     * 触摸事件，当菜单栏显示时，隐藏掉菜单
     * @return true
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (GiftActivity.getPopupWindow(activity) != null
                && GiftActivity.getPopupWindow(activity).isShowing()) {
            GiftActivity.getPopupWindow(activity).dismiss();
        }
        return true;
    }
}

/*
 * Closes the one-key activity on click without setting a result of its own.
 */
package unnamed;

import android.view.View;

import com.wellevio.ui.bookshelf.OneKeyFastActivity;

/**
 * 关闭的点击事件
 */
public class OneKeyCloseClickListener implements View.OnClickListener {
    final OneKeyFastActivity activity;

    public OneKeyCloseClickListener(OneKeyFastActivity oneKeyFastActivity) {
        this.activity = oneKeyFastActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}

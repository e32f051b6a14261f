/*
 * Closes the contents activity on click, then plays the left-move transition; it is called right
 * after finish so that it applies to this exit.
 */
package unnamed;

import android.view.View;

import com.wellevio.R;
import com.wellevio.ui.bookshelf.OnlineContentsActivity;

/**
 * 目录界面返回按钮的点击事件
 */
public class ContentsBackClickListener implements View.OnClickListener {
    final OnlineContentsActivity activity;

    public ContentsBackClickListener(OnlineContentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.boyi_move_left_in, R.anim.boyi_move_left_out);
    }
}

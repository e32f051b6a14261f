/*
 * On click, closes StoreTitleActivity with the default transition, unlike BackFromTitleListener,
 * which sets left-moving animations.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.ui.bookstore.StoreTitleActivity;

public class TitleFinishClickListener implements OnClickListener {
    final StoreTitleActivity activity;

    public TitleFinishClickListener(StoreTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        activity.finish();
    }

}

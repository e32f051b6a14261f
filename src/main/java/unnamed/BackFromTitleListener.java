/*
 * On click, closes StoreTitleActivity and plays the left-moving animations.
 * overridePendingTransition follows finish so the animation applies to this exit.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.R;
import com.wellevio.ui.bookstore.StoreTitleActivity;

public class BackFromTitleListener implements OnClickListener{
    final StoreTitleActivity activity;

    public BackFromTitleListener(StoreTitleActivity activity){
        this.activity = activity;
    }

    public void onClick(View paramView){
        activity.finish();
        activity.overridePendingTransition(R.anim.boyi_move_left_in, R.anim.boyi_move_left_out);
    }
}

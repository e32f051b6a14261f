/*
 * Opens LocalSearchActivity from StoreTitleActivity. The right-moving transition is the
 * counterpart of the left-moving one used when screens close.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.R;
import com.wellevio.ui.bookstore.LocalSearchActivity;
import com.wellevio.ui.bookstore.StoreTitleActivity;

public class OpenSearchFromTitleListener implements OnClickListener{
    final StoreTitleActivity activity;

    public OpenSearchFromTitleListener(StoreTitleActivity activity){
        this.activity = activity;
    }

    public void onClick(View paramView){

        Intent localIntent = new Intent(activity, LocalSearchActivity.class);
        activity.startActivity(localIntent);
        activity.overridePendingTransition(R.anim.boyi_move_right_in, R.anim.boyi_move_right_out);
    }

}

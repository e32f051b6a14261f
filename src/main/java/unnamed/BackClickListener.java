/*
 * On click, closes StoreMain and plays the left-moving animations. The transition is set right
 * after finish so that it applies to this close.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.R;
import com.wellevio.ui.bookstore.StoreMain;

public class BackClickListener implements OnClickListener
{
  final StoreMain activity;
  
  public BackClickListener(StoreMain activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View paramView)
  {
    this.activity.finish();
    this.activity.overridePendingTransition(R.anim.boyi_move_left_in, R.anim.boyi_move_left_out);
  }
}

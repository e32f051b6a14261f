/*
 * Opens LocalSearchActivity from StoreMain with the right-moving animations.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.R;
import com.wellevio.ui.bookstore.LocalSearchActivity;
import com.wellevio.ui.bookstore.StoreMain;

public class OpenSearchClickListener implements OnClickListener
{
  final StoreMain activity;
  
  public OpenSearchClickListener(StoreMain activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View paramView)
  {
    // The application context only supplies the package for this explicit intent. Starting it
    // through the activity avoids needing FLAG_ACTIVITY_NEW_TASK.
    Intent localIntent = new Intent(this.activity.getApplicationContext(), LocalSearchActivity.class);
    this.activity.startActivity(localIntent);
    this.activity.overridePendingTransition(R.anim.boyi_move_right_in, R.anim.boyi_move_right_out);
  }
}

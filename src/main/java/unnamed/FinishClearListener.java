package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.ui.bookstore.StoreMain;

public class FinishClearListener implements OnClickListener
{
  final StoreMain activity;
  
  public FinishClearListener(StoreMain activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View paramView)
  {
	// Stores keep as false before finishing. FinishKeepListener stores true instead.
	ConfigManager.setKeep(this.activity, false);
    this.activity.finish();
  }
}

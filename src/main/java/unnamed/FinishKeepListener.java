package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.wellevio.ui.bookstore.StoreMain;

public class FinishKeepListener implements OnClickListener
{
  final StoreMain activity;
  
  public FinishKeepListener(StoreMain activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View paramView)
  {
	  // Stores keep as true before finishing. FinishClearListener stores false instead.
	  ConfigManager.setKeep(this.activity, true);
    this.activity.finish();
  }
}

/*
 * Scroll listener for lists that also receives onViewScrolled with the view that scrolled.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

public interface XListViewScrollListener
  extends AbsListView.OnScrollListener
{
  public abstract void onViewScrolled(View view);
}

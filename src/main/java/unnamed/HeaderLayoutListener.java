/*
 * Once the list has been laid out, reads the real height of the header content and stores it on
 * the XListView. It then unregisters itself, so the measurement is taken on the first layout pass
 * only.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.drararel.www.widget.xlistview.XListView;

public class HeaderLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  public HeaderLayoutListener(XListView listView)
  {
    this.listView=listView;
  }

  @Override
  public void onGlobalLayout()
  {
    XListView.setHeaderHeight(this.listView, XListView.getHeaderContent(this.listView).getHeight());
    this.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
  }

  final XListView listView;
  
}

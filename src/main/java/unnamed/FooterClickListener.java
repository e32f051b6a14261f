/*
 * Tapping the footer view asks the owning XListView to start loading more items.
 */
package unnamed;

import android.view.View;

import com.drararel.www.widget.xlistview.XListView;

public class FooterClickListener
  implements View.OnClickListener
{
  public FooterClickListener(XListView xListView)
  {
    this.listView=xListView;
  }

  @Override
  public void onClick(View v)
  {
    this.listView.startLoadMore();
  }

  final XListView listView;
}

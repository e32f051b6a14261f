/*
 * Dismisses the given dialog when it is non-null and showing, then always finishes the host
 * activity, even when no dialog was passed in.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

class DismissAndFinishListener
  implements View.OnClickListener
{
  final ReaderHost host;
  private final AlertDialog dialog; 

  DismissAndFinishListener(ReaderHost host, AlertDialog dialog)
  {
    this.host = host;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.dialog != null)
      if (this.dialog.isShowing())
        this.dialog.dismiss();
    this.host.activity.finish();
  }
}

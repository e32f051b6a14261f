/*
 * Only dismisses its dialog when it is non-null and showing. The activity stays open and no other
 * state changes.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener2
  implements View.OnClickListener
{
  final ReaderHost host;
  private final AlertDialog dialog;

  DismissDialogListener2(ReaderHost host, AlertDialog dialog)
  {
    this.host = host;
    this.dialog = dialog;
  }

  @Override
public void onClick(View paramView)
  {
    if ((this.dialog != null) && (this.dialog.isShowing()))
      this.dialog.dismiss();
  }
}

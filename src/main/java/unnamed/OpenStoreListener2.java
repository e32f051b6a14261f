/*
 * Same steps as the other store-opening listener: it dismisses the dialog when it is given and
 * showing, launches StoreMain from the host activity, and then finishes that activity.
 * startActivity is called while the activity is still live.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.wellevio.ui.bookstore.StoreMain;

class OpenStoreListener2
  implements View.OnClickListener
{
  final ReaderHost host;
  private final AlertDialog dialog;

  OpenStoreListener2(ReaderHost host, AlertDialog dialog) {
    this.host = host;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    if (this.dialog != null) {
      if (this.dialog.isShowing()) {
        this.dialog.dismiss();
      }
    }
    Intent intent = new Intent(this.host.activity, StoreMain.class);
    this.host.activity.startActivity(intent);
    this.host.activity.finish();
  }
}

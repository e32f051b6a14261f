/*
 * Dialog button handler that dismisses the dialog and then calls setEnabled(false) on the
 * controller for the owning prompt's listener service.
 */
package unnamed;

import android.content.DialogInterface;

import com.zentetix.wificlient.service.WifiClientService;

class DisconnectClickListener implements DialogInterface.OnClickListener {
  final MobileDataPrompt owner;

  DisconnectClickListener(MobileDataPrompt owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
    WifiClientService.getController(this.owner.listener.service).setEnabled(false);
  }
}

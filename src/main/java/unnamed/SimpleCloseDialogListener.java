/*
 * Confirm button handler of the network error dialog shown by SimpleSubmitResultRunnable; clicking
 * it dismisses the dialog and nothing more.
 */
package unnamed;

import android.content.DialogInterface;

class SimpleCloseDialogListener implements DialogInterface.OnClickListener {

	final SimpleSubmitResultRunnable submitResultRunnable;

	SimpleCloseDialogListener(SimpleSubmitResultRunnable submitResultRunnable) {
		this.submitResultRunnable = submitResultRunnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

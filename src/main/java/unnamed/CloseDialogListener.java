/*
 * Confirm button handler of the network error dialog shown by SubmitResultRunnable; clicking it
 * just dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {

	final SubmitResultRunnable submitResultRunnable;

	CloseDialogListener(SubmitResultRunnable submitResultRunnable) {
		this.submitResultRunnable = submitResultRunnable;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

/*
 * Negative button handler of the insufficient-score dialog built by SubmitClickListener2; it only
 * dismisses that dialog.
 */
package unnamed;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

	final SubmitClickListener2 submitClickListener;

	CancelDialogListener(SubmitClickListener2 submitClickListener) {
		this.submitClickListener = submitClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

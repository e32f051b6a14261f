/*
 * Negative button handler of the insufficient-score dialog built by SimpleSubmitClickListener; it
 * only dismisses the dialog, so no bet is sent.
 */
package unnamed;

import android.content.DialogInterface;

class SimpleCancelDialogListener implements DialogInterface.OnClickListener {

	final SimpleSubmitClickListener submitClickListener;

	SimpleCancelDialogListener(SimpleSubmitClickListener submitClickListener) {
		this.submitClickListener = submitClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

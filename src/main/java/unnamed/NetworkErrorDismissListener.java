/*
 * Closes the network-error dialog that SubmitResultRunnable2 shows after a failed bet; that
 * runnable re-enables the submit button itself.
 */
package unnamed;

import android.content.DialogInterface;

class NetworkErrorDismissListener implements DialogInterface.OnClickListener{
	
	final SubmitResultRunnable2 runnable;


	NetworkErrorDismissListener(final SubmitResultRunnable2 runnable){
		this.runnable = runnable;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}

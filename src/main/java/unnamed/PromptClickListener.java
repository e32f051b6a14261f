package unnamed;

import android.content.DialogInterface;

/**
 * The confirm button of ImmobView's prompt: the prompt closes.
 */
class PromptClickListener implements DialogInterface.OnClickListener {
	final ImmobView view;

	PromptClickListener(ImmobView view) {
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

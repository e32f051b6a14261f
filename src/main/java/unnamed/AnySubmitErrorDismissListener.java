/*
 * Button of the dialog that TripleSequenceResult shows when a bet could not be placed. It only
 * dismisses the dialog; the bet button is re-enabled separately.
 */
package unnamed;

import android.content.DialogInterface;

class AnySubmitErrorDismissListener implements DialogInterface.OnClickListener {
    final TripleSequenceResult result;

    AnySubmitErrorDismissListener(TripleSequenceResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

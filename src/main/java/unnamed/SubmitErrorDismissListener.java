/*
 * Button of the dialog that TripleSingleResult shows when a multi-bet could not be placed. It only
 * dismisses the dialog; the bet button is re-enabled separately.
 */
package unnamed;

import android.content.DialogInterface;

class SubmitErrorDismissListener implements DialogInterface.OnClickListener {
    final TripleSingleResult result;

    SubmitErrorDismissListener(TripleSingleResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

/*
 * Close button handler for the draw screen's low-score dialog. It dismisses the dialog and leaves
 * the draw button state unchanged.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A listener that could dismiss dialog.
 */
class DialogDismissListener2 implements DialogInterface.OnClickListener {
    final AwardDrawClickListener parent;

    DialogDismissListener2(AwardDrawClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

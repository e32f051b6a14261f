/*
 * Negative button of the multi-bet insufficient-score dialog. It only dismisses the dialog, since
 * the bet button is already enabled.
 */
package unnamed;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final BetClickListener clickListener;

    CancelClickListener(BetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

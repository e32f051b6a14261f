/*
 * Negative button of the insufficient-score dialog. It only dismisses the dialog, because the bet
 * button was already re-enabled before the dialog appeared.
 */
package unnamed;

import android.content.DialogInterface;

class AnyCancelClickListener implements DialogInterface.OnClickListener {
    final AnyBetClickListener clickListener;

    AnyCancelClickListener(AnyBetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

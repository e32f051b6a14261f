/*
 * Dialog button handler shown after a failed submit; it dismisses the dialog and then closes the
 * submit screen.
 */
package unnamed;

import android.content.DialogInterface;

class AwardSubmitFinishListener implements DialogInterface.OnClickListener {
    final AwardSubmitHandler handler;

    AwardSubmitFinishListener(AwardSubmitHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        handler.activity.finish();
    }
}

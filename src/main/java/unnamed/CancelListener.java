package unnamed;

import android.content.DialogInterface;

/**
 * Only closes the dialog. The selected plan and the auto exchange setting stay as they are.
 */
class CancelListener implements DialogInterface.OnClickListener {
    final PlanItemClickListener2 owner;
    CancelListener(PlanItemClickListener2 owner) { this.owner = owner; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

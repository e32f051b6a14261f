package unnamed;

import android.content.DialogInterface;

/**
 * Only closes the dialog, leaving auto exchange and the selected plan unchanged.
 */
class DismissListener implements DialogInterface.OnClickListener {
    final PlanItemClickListener2 owner;
    DismissListener(PlanItemClickListener2 owner) { this.owner = owner; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

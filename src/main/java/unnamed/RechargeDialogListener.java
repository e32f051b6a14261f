package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;

/**
 * Opens the recharge plan page when the dialog button is clicked.
 */
class RechargeDialogListener implements DialogInterface.OnClickListener {
    final RechargePrompt owner;
    RechargeDialogListener(RechargePrompt owner) { this.owner = owner; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is already dismissed and the host gets result -1 before the recharge plan
        // page starts.
        owner.host.onDialogResult(-1);
        Intent intent = new Intent(owner.host.activity.context, RechargePlanActivity.class);
        owner.host.activity.startActivity(intent);
    }
}

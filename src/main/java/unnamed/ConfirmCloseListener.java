package unnamed;

import android.content.DialogInterface;

import com.zentetix.wificlient.exchangetime.score.ExchangeTimeSettingActivity;

/**
 * Confirm button of the close dialog. It dismisses the dialog, then switches auto exchange off
 * through the activity.
 */
class ConfirmCloseListener implements DialogInterface.OnClickListener {
    final PlanItemClickListener2 owner;
    ConfirmCloseListener(PlanItemClickListener2 owner) { this.owner = owner; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ExchangeTimeSettingActivity.disableAutoExchange(owner.activity);
    }
}

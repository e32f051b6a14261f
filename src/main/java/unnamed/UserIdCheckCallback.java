package unnamed;

import android.content.Intent;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.exchangetime.money.RechargeInputIdActivity;
import com.zentetix.wificlient.exchangetime.money.RechargePlanActivity;

/**
 * A known account id opens the plan screen for that account; an unknown one is refused with a
 * toast. The reply arrives on the executor, so it is handled on the activity's handler.
 */
class UserIdCheckCallback implements ResultCallback, Runnable {
    final RechargeInputIdActivity activity;
    final String mnemonic;
    private boolean success;
    private String errMsg;

    UserIdCheckCallback(RechargeInputIdActivity activity, String mnemonic) {
        this.activity = activity;
        this.mnemonic = mnemonic;
    }

    @Override
    public void onResult(boolean success, String errMsg, Object data) {
        this.success = success;
        this.errMsg = errMsg;
        RechargeInputIdActivity.getHandler(activity).post(this);
    }

    @Override
    public void run() {
        if (success) {
            activity.startActivity(new Intent(activity, RechargePlanActivity.class).putExtra("mnemonic", mnemonic));
            activity.finish();
        } else {
            ToastUtil.showToast(activity, activity.getString(R.string.recharge_input_id_unknown, errMsg));
        }
    }
}

package unnamed;

import android.view.View;

import com.zentetix.wificlient.exchangetime.money.RechargeInputIdActivity;

/**
 * Asks the account server whether the typed account id exists.
 */
public class InputIdSubmitClickListener implements View.OnClickListener {
    final RechargeInputIdActivity activity;

    public InputIdSubmitClickListener(RechargeInputIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String mnemonic = RechargeInputIdActivity.getIdInput(activity).getText().toString().trim();
        new OrderApiClient(RechargeInputIdActivity.getHttpTool(activity)).getUserIdByMnemonic(mnemonic,
                new UserIdCheckCallback(activity, mnemonic));
    }
}

/*
 * Applies a multi-bet outcome to the UI after hiding the loading indicator. On success it shows a
 * toast and opens TicketRecordActivity with request code 1, and the fragment's onActivityResult
 * re-enables the bet button on return.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.zentetix.wificlient.scoremarket.ticket.TicketRecordActivity;

class TripleSingleResult implements Runnable {
    final TripleSingleCallback single;
    final boolean flag;
    final String msg;

    TripleSingleResult(TripleSingleCallback single, boolean flag, String msg) {
        this.single = single;
        this.flag = flag;
        this.msg = msg;
    }

    @Override
    public void run() {
        single.activity.hideLoading();
        if (flag) {
            ToastUtil.show(single.activity, single.bet.fragment.getResources().getString(R.string.betting_success));
            Intent intent = new Intent(single.activity, TicketRecordActivity.class);
            single.bet.fragment.startActivityForResult(intent, 1);
        } else if (msg == null || msg.equals("network_error")) {
            new AlertDialog.Builder(single.activity)
                    .setMessage(R.string.can_not_bet_now)
                    .setPositiveButton(R.string.I_know, new SubmitErrorDismissListener(this)).setCancelable(false)
                    .create().show();
            single.bet.fragment.betButton.setEnabled(true);
        } else {
            ToastUtil.show(single.activity, msg);
            single.bet.fragment.betButton.setEnabled(true);
        }
    }
}

/*
 * Applies an any-bet outcome to the UI, always hiding the loading indicator first. On success it
 * shows a toast and opens TicketRecordActivity with request code 1, leaving the bet button
 * disabled until the fragment's onActivityResult sees that code.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import com.zentetix.wificlient.scoremarket.ticket.TicketRecordActivity;

class TripleSequenceResult implements Runnable {
    final TripleSequenceCallback sequence;
    final boolean flag;
    final String msg;

    TripleSequenceResult(TripleSequenceCallback sequence, boolean flag, String msg) {
        this.sequence = sequence;
        this.flag = flag;
        this.msg = msg;
    }

    @Override
    public void run() {
        sequence.activity.hideLoading();
        if (flag) {
            ToastUtil.show(sequence.activity, sequence.single.fragment.getResources().getString(R.string.betting_success));
            Intent intent = new Intent(sequence.activity, TicketRecordActivity.class);
            sequence.single.fragment.startActivityForResult(intent, 1);
        } else if (msg == null || msg.equals("network_error")) {
            new AlertDialog.Builder(sequence.activity)
                    .setMessage(R.string.can_not_bet_now)
                    .setPositiveButton(R.string.I_know, new AnySubmitErrorDismissListener(this))
                    .setCancelable(false).create().show();
            // Both failure branches re-enable the bet button so the user can try again.
            sequence.single.fragment.betButton.setEnabled(true);
        } else {
            ToastUtil.show(sequence.activity, msg);
            sequence.single.fragment.betButton.setEnabled(true);
        }
    }
}

package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.zentetix.wificlient.R;
import com.zentetix.wificlient.scoremarket.ticket.ScoreTicketActivity;

/**
 * Help: shows the lottery's notice again.
 */
public class ScoreTicketHelpClickListener implements View.OnClickListener {
    final ScoreTicketActivity activity;

    public ScoreTicketHelpClickListener(ScoreTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.prompt))
                .setMessage(R.string.notice_dialog_score).setPositiveButton(R.string.close, null).create().show();
    }
}
